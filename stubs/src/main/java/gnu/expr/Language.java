// Stand-in for Kawa's gnu.expr.Language: the language that compiled code runs in, Scheme here.
package gnu.expr;

public class Language {
    private static Language defaultLanguage;

    public static void setDefaults(Language language) {
        defaultLanguage = language;
    }
}
