/* Stand-in for the channel SDK: the result of its initialisation. */
package com.lf.sdk;

public class InitResult {
}
