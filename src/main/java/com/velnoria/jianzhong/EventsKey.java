package com.velnoria.jianzhong;

//逻辑层 作用 事件响应

//  引用 场景互通Adapter
public enum EventsKey {


    /**
     * Sent as ordinal(), so the receiver depends on this order. Add new keys just before
     * INVALID_ID and never reorder.
     */
    SDK_INIT_OK,//0
    SDK_INIT_NG,//1


    LOGIN_OK,//2
    LOGIN_NG,//3


    LOGOUT_OK,//4
    LOGOUT_NG,//5
    SWITCHACCOUNT,//6


    SYSTEM_BACK_BTN_PRESSED,//7 游戏内退出
    SYSTEM_BACK_BTN_PRESSED_CANCELED,//8 退出游戏取消


    PAYMENT_SUCCESS,//9
    PAYMENT_FAIL,//10
    PAYMENT_CANCELED,//11


    SHARE_OK,//12
    SHARE_NG,//13

    RECORD_AUDIO,//14 申请APP录音权限

    CHECKDEVICELEFTSIZE,//15 检测磁盘剩余空间不足

    //无效ID 占位
    INVALID_ID



}
