package gal.xunta.parciu.ui.commons;

/**
 * A value that LiveData carries once: its content is handed out the first time it is asked for,
 * then null.
 */
public class Event<T> {

    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
