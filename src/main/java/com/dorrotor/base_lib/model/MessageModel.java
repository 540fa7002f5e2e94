/*
 * Lazily created single instance that asks the message service for the count of new messages,
 * sending an empty VoidReq and composing the result with RxHelper.handleResult.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.bean.CountNewMsgNumBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.base.VoidReq;

import io.reactivex.Observable;

public class MessageModel {

    private static MessageModel messageModel;
    private MessageModel(){

    }

    /**
     * Double-checked creation under MessageModel.class: the inner null test stops two threads that
     * both saw null from each building an instance, and once the field is set later calls skip the
     * lock.
     */
    public static MessageModel newInstance() {
        if (messageModel == null) {
            synchronized (MessageModel.class) {
                if (messageModel == null) {
                    messageModel = new MessageModel();
                }
            }
        }

        return messageModel;
    }

    public Observable<CountNewMsgNumBean> getNewMessageNum(){
        return ServiceFactory.getServiceFactory().getMessageService().getNewMessageNumOb(new VoidReq()).compose(RxHelper.<CountNewMsgNumBean>handleResult());
    }

}
