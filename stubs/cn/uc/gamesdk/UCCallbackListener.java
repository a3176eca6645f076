/*
 * Stand-in for the channel's game SDK, which is not rebuilt here: the callback of its calls.
 */
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {
    void callback(int code, T data);
}
