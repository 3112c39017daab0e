/*
 * Stand-in for the RxJava observer that the app subclasses (not served): e is onNext.
 */
package c.a.a.g;

public abstract class a<T> {
    public abstract void e(T value);

    public abstract void onError(Throwable throwable);

    public abstract void onComplete();
}
