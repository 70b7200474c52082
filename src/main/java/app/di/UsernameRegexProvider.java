/*
 * Each invoke builds a new Regex that matches the whole input only when it is 3 to 30 ASCII
 * letters, digits, dots or underscores. For example, john.doe matches, while ab and a-b do not.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class UsernameRegexProvider extends Lambda implements Function0 {
    public static final UsernameRegexProvider INSTANCE = new UsernameRegexProvider();

    public UsernameRegexProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Regex("^[a-zA-Z0-9._]{3,30}$");
    }
}
