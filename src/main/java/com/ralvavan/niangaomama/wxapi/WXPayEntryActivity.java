package com.ralvavan.niangaomama.wxapi;

/**
 * Where WeChat answers a payment (the app's .wxapi.WXPayEntryActivity, an alias of this); the
 * answer is handled by TransferWXPayEntryActivity.
 */
public class WXPayEntryActivity extends TransferWXPayEntryActivity {
}
