package app.callbacks;

import loading.Loadable;

/**
 * A loadable whose response is handed to a parser; the loader callbacks in ListenerAdapter see
 * loadables of this kind.
 */
public final class ParsedLoadable implements Loadable {
    public final Object parser;
    /**
     * Null until set; the constructor sets only the parser.
     */
    public Object result;

    public ParsedLoadable(Object parser) {
        this.parser = parser;
    }
}
