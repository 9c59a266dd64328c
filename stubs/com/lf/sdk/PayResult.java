/* Stand-in for the channel SDK: the result of a payment. */
package com.lf.sdk;

public class PayResult {
}
