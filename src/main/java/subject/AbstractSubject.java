/*
 * Subscriber base that passes one int to its superclass.
 */
package subject;

import com.bumptech.glide.e_2;
import observer.Subscriber;

public abstract class AbstractSubject extends e_2 implements Subscriber {

    public AbstractSubject(int i) {
        super(i);
    }
}
