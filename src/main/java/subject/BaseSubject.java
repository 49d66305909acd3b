package subject;

/**
 * Subject base that always passes 0 up to AbstractSubject.
 */
public abstract class BaseSubject extends AbstractSubject {
    protected BaseSubject() {
        super(0);
    }
}
