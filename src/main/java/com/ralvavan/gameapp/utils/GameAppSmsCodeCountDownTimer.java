/*
 * Android countdown that forwards each tick's remaining milliseconds and its finish to the
 * phone-login contract view given at construction.
 */
package com.ralvavan.gameapp.utils;

import android.os.CountDownTimer;

import com.ralvavan.gameapp.login.phone.GameAppLoginByPhoneContract;

public class GameAppSmsCodeCountDownTimer extends CountDownTimer {

    private GameAppLoginByPhoneContract.View mView;

    /**
     * millisInFuture and countDownInterval pass unchanged to CountDownTimer, which then calls
     * onTick and onFinish below.
     */
    public GameAppSmsCodeCountDownTimer(long millisInFuture, long countDownInterval, GameAppLoginByPhoneContract.View view) {
        super(millisInFuture, countDownInterval);
        mView = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.onCountDownTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        mView.onCountDownFinish();
    }
}
