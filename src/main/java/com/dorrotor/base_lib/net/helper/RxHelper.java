package com.dorrotor.base_lib.net.helper;

import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.constant.NgmmConstant;
import com.dorrotor.base_lib.net.base.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers that the models compose onto the services' replies: the request runs on the io
 * scheduler and its result arrives on the main thread.
 */
public class RxHelper {

    /**
     * Unwraps the envelope: the data of a reply with the success code, or a ServerException with
     * the server's code and description for any other code (or for a success without data).
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return new ObservableTransformer<BaseResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
                // subscribeOn applies to the whole upstream, so the request itself runs on io.
                // observeOn moves only what follows onto the main thread.
                return upstream.flatMap(new Function<BaseResponse<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(BaseResponse<T> response) {
                        if (response.getCode() != NgmmConstant.NET_SUCCESS_CODE) {
                            // Observable.error ends the stream: subscribers get onError and never
                            // onNext for this reply.
                            return Observable.error(new ServerException(response.getCode(), response.getDesc()));
                        }
                        if (response.getData() == null) {
                            // This error carries the success code with the generic network-error
                            // text, so the code alone does not mark it as a server refusal.
                            return Observable.error(new ServerException(response.getCode(), NgmmConstant.REQUEST_NET_WORK_ERROR));
                        }
                        // Observable.just rejects null, which is why null data is turned into an
                        // error above.
                        return Observable.just(response.getData());
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Keeps the envelope, so the caller reads the code itself; only the threads are set.
     */
    public static <T> ObservableTransformer<T, T> notHandleResult() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Nothing here checks the code: a failing envelope reaches onNext just like a
                // success.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
