package ci.gouv.dgbf.extension.core.throwable;

import ci.gouv.dgbf.extension.core.StringList;

import java.io.Serializable;

public class Thrower implements Serializable {

    /**
     * Throws one exception of the given type that carries all the messages, one a line. Does nothing
     * when there is no message.
     */
    public <T extends RuntimeException> void doThrow(StringList messages, Class<T> type, Throwable cause) {
        if (messages.isEmpty())
            return;
        T exception;
        try {
            exception = type.getConstructor(String.class, Throwable.class).newInstance(String.join("\n", messages), cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        throw exception;
    }
}
