<meta http-equiv="Content-Type" content="text/html; charset=UTF-8" />
<title>Music library</title>
<script type="text/javascript">
    function selectAllByLoop(prefix, first, count, box) {
        for (var i = first; i < first + count; i++) {
            var element = document.getElementById(prefix + i);
            if (element) {
                element.checked = box.checked;
            }
        }
    }
    function openPlayer(url) {
        window.open(url);
    }
</script>
