package app.common.text.builder;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends a then b to sb and returns sb's whole text. */
    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
