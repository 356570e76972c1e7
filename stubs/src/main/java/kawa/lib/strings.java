// Stand-in for Kawa's kawa.lib.strings: string-append, as a method and as a procedure.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {
    public static final strings $instance = new strings();
    private static final int STRING_APPEND = 1;
    public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, STRING_APPEND, "string-append", -4096);

    public static FString stringAppend(Object... parts) {
        StringBuilder text = new StringBuilder();
        // Any object's text is appended here, whereas Kawa's string-append accepts only strings.
        for (Object part : parts) {
            text.append(part);
        }
        return new FString(text);
    }

    @Override
    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        return proc.selector == STRING_APPEND ? stringAppend(args) : super.applyN(proc, args);
    }
}
