/*
 * Hosts the app inside Capacitor's BridgeActivity, keeping all its inherited behavior unchanged.
 */
package com.telvolin.prototype;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
