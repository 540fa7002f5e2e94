package com.ralvavan.niangaomama.wxapi;

import android.app.Activity;

/**
 * Empty; pay callbacks are handled by TransferWXPayEntryActivity.
 */
public class WXPayEntryActivity extends Activity {
}
