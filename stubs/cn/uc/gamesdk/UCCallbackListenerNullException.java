/*
 * Stand-in for the channel's game SDK, which is not rebuilt here: thrown when a call gets no
 * callback.
 */
package cn.uc.gamesdk;

public class UCCallbackListenerNullException extends Exception {
}
