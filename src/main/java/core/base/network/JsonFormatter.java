/*
 * Pretty-prints a JSON string by inserting newlines and tab indentation around brackets and
 * commas. The formatted text is logged only when debug logging is enabled.
 */
package core.base.network;

import core.base.common.Logger;

public final class JsonFormatter {

    public static void logJson(String tag, String jsonStr) {
        if (Logger.DEBUG)
            Logger.log(tag, formatJson(jsonStr));
    }

    /**
     * Works character by character with no parsing, so brackets and commas inside string values
     * are also broken onto new lines. Null or empty input gives "". Example: {"a":[1,2]} becomes
     * {, then a tab and "a":[, then 1, and 2 each behind two tabs, then ] behind one tab, then }
     * on its own line.
     */
    public static String formatJson(String jsonStr) {
        if (null == jsonStr || "".equals(jsonStr))
            return "";
        StringBuilder sb = new StringBuilder();
        char last = '\0';
        char current = '\0';
        int indent = 0;
        for (int i = 0; i < jsonStr.length(); i++) {
            last = current;
            current = jsonStr.charAt(i);

            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    addIndentBlank(sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    // Extra closing brackets push indent below zero, and addIndentBlank then adds
                    // no tabs.
                    indent--;
                    addIndentBlank(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // A comma right after a backslash stays on the same line. Only the single
                    // previous character is checked.
                    if (last != '\\') {
                        sb.append('\n');
                        addIndentBlank(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }

        return sb.toString();
    }

    private static void addIndentBlank(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }
}
