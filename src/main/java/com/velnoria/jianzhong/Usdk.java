/*
 * Callback contract for sending an event id back to the game with zero to three string arguments.
 */
package com.velnoria.jianzhong;

//本工程的扩展
public interface Usdk {


    void Send2UnityEmpty(int id);
    void Send2UnityOne(int id,String msg);
    void Send2UnityTwo(int id,String msg,String flag);
    void Send2UnityThree(int id,String msg,String flagOne, String flagTwo);


}
