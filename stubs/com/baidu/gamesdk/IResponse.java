// Stand-in for the Baidu game SDK (a sign-in, payment and ad service), which no registry serves.
package com.baidu.gamesdk;

/** The SDK's answer to a call: 0 is success, anything else a failure. */
public interface IResponse<T> {
    void onResponse(int resultCode, String resultDesc, T extraData);
}
