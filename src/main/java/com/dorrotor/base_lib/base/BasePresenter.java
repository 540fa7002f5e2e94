/*
 * Keeps a view behind a soft reference and turns the lifecycle events of that view's provider into
 * calls to overridable hooks. It also serves as a LifecycleProvider by delegating to the same
 * provider. attachView stores the view and, when the view is a LifecycleView or a
 * LifecycleProvider, subscribes to its event stream. getView needs attachView first, and once the
 * view is gone it hands back a proxy whose methods do nothing. ON_DESTROY, or a direct
 * onViewDestroy call, drops the view, disposes the subscription and switches the delegate to a
 * DestroyLifecycleProvider.
 */
package com.dorrotor.base_lib.base;

import android.support.annotation.NonNull;

import com.dorrotor.base_lib.base.lifecycle.DestroyLifecycleProvider;
import com.dorrotor.base_lib.base.lifecycle.LifecycleEvent;
import com.dorrotor.base_lib.base.lifecycle.LifecycleView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

public class BasePresenter<T> implements LifecycleProvider<LifecycleEvent> {

    /**
     * Soft, so the presenter alone does not keep the view alive. It is null before attachView and
     * after onViewDestroy, and getView then falls back to a proxy.
     */
    private SoftReference<T> softReferenceView;
    /**
     * Set by attachView and never reset, so getView after onViewDestroy returns the proxy instead
     * of throwing.
     */
    private boolean isViewInitialized = false;
    /**
     * Target of lifecycle() and the bind methods. It stays null until attachView gets a
     * lifecycle-aware view or onViewDestroy runs, so those calls need it set first.
     */
    private LifecycleProvider<LifecycleEvent> provider;
    /**
     * Subscription to the provider's events, disposed in onViewDestroy.
     */
    private Disposable disposable;

    public BasePresenter() {
    }

    /**
     * Attaches at construction; the no-argument form leaves attachView to the caller.
     */
    public BasePresenter(T t) {
        attachView(t);
    }

    /**
     * Each event maps to one hook. ON_DESTROY goes to onViewDestroy, which disposes this same
     * subscription from inside its own consumer.
     */
    private void initLifecycle(LifecycleProvider<LifecycleEvent> provider) {
        this.provider = provider;
        disposable = provider.lifecycle()
                .subscribe(new Consumer<LifecycleEvent>() {
                    @Override
                    public void accept(LifecycleEvent lifecycleEvent) throws Exception {
                        switch (lifecycleEvent) {
                            case ON_INIT:
                                onViewInit();
                                break;
                            case ON_START:
                                onViewStart();
                                break;
                            case ON_RESUME:
                                onViewResume();
                                break;
                            case ON_PAUSE:
                                onViewPause();
                                break;
                            case ON_STOP:
                                onViewStop();
                                break;
                            // onViewDestroy is public and does the cleanup, so an override of it
                            // must call super.
                            case ON_DESTROY:
                                onViewDestroy();
                                break;
                            default:
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Supplying an error consumer, even an empty one, keeps a failing stream from
                    // reaching RxJava's global error handler; errors are dropped here.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Hooks run for the matching event; they are empty so subclasses override only the ones they
     * need.
     */
    protected void onViewInit() {

    }

    protected void onViewStart() {

    }

    protected void onViewResume() {

    }

    protected void onViewPause() {

    }

    protected void onViewStop() {

    }

    /**
     * Builds a proxy of the view type whose methods do nothing and return null,
     * used when the real view is no longer available.
     */
    @SuppressWarnings("unchecked")
    protected T createNullView() {
        // Reads the type argument from the generic superclass of the runtime class when it extends
        // BasePresenter directly, otherwise from the generic superclass of its superclass.
        // Any other shape fails the casts, and the argument has to be an interface for Proxy.
        Type superClass = getClass().getSuperclass() == BasePresenter.class
                ? getClass().getGenericSuperclass()
                : getClass().getSuperclass().getGenericSuperclass();
        // Example: for class LoginPresenter extends BasePresenter<LoginView>, index 0 yields
        // LoginView.
        Class viewClass = (Class) ((ParameterizedType) superClass).getActualTypeArguments()[0];
        return (T) Proxy.newProxyInstance(viewClass.getClassLoader(), new Class[]{viewClass}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Returning null from a method declared to return a primitive makes the proxy
                // throw NullPointerException, so only void or object-returning view methods are
                // harmless on it.
                return null;
            }
        });
    }

    @SuppressWarnings("unchecked")
    protected T getView() {
        // Calling getView before any attachView fails fast here.
        if (!isViewInitialized) {
            throw new RuntimeException("view need init");
        }
        if (softReferenceView != null && softReferenceView.get() != null) {
            return softReferenceView.get();
        } else {
            // The proxy is held only softly, so a later call may build a fresh one.
            softReferenceView = new SoftReference<>(createNullView());
            return softReferenceView.get();
        }
    }

    public void attachView(T t) {
        this.softReferenceView = new SoftReference<T>(t);
        // Set before the subscription below, so a provider that replays an event on subscribe can
        // reach hooks that call getView without this check failing.
        isViewInitialized = true;
        // A LifecycleView supplies its provider; a view that is itself a LifecycleProvider is used directly.
        if (t instanceof LifecycleView) {
            initLifecycle(((LifecycleView) t).getLifecycleProvider());
        } else if (t instanceof LifecycleProvider) {
            initLifecycle((LifecycleProvider<LifecycleEvent>) t);
        }
    }

    public void onViewDestroy() {
        if (softReferenceView != null) {
            softReferenceView.clear();
            softReferenceView = null;
        }

        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }

        // Later lifecycle() and bind calls go to a DestroyLifecycleProvider rather than to the
        // destroyed view's provider.
        provider = new DestroyLifecycleProvider();
    }

    @Override
    public Observable<LifecycleEvent> lifecycle() {
        return provider.lifecycle();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull LifecycleEvent lifecycleEvent) {
        return provider.bindUntilEvent(lifecycleEvent);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return provider.bindToLifecycle();
    }
}
