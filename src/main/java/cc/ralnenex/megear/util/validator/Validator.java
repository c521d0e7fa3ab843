package cc.ralnenex.megear.util.validator;

/**
 * 验证者
 */
public abstract class Validator {

    protected String name;

    public Validator(String _name) {
        name = _name;
    }

    /**
     * 获取字符的实际长度
     */
    public static int getByteLength(String str) {
        int valueLength = 0;
        String chinese = "[\u0391-\uFFE5]";
        /* 获取字段值的长度，如果含中文字符，则每个中文字符长度为2，否则为1*/
        for (int i = 0; i < str.length(); i++) {
            /* 获取一个字符*/
            String temp = str.substring(i, i + 1);
            /* 判断是否为中文字符*/
            if (temp.matches(chinese)) {
                /* 中文字符长度为2*/
                valueLength += 2;
            } else {
                /* 其他字符长度为1*/
                valueLength += 1;
            }
        }
        return valueLength;
    }

}
