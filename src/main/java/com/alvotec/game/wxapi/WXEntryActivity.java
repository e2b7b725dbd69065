/*
 * Empty subclass that exposes QGWXEntryActivity's behaviour in this package.
 */
package com.alvotec.game.wxapi;

import com.fenrotec.activity.QGWXEntryActivity;

public class WXEntryActivity extends QGWXEntryActivity {}
