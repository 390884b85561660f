/*
 * Acts as the activity-side bridge the game calls into: it keeps a Usdk receiver and reports
 * results back as EventsKey ordinals through it. SetUsdk must run first, since it stores the
 * receiver and then starts the permission check that ends in usdkInit, and the callbacks that send
 * events go through usdk. Subclasses override the empty usdk hooks; here only usdkQuitGame acts,
 * by showing the exit confirmation dialog. Helpers cover runtime permissions, free disk space,
 * toasts, dialogs, store and QQ-group intents and a display-cutout inset total.
 */
package com.velnoria.jianzhong;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Toast;

import com.quicksdk.Sdk;
import com.quicksdk.utility.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity  extends QuickUnityPlayerproxyActivity {

    /**
     * Public and mutable: LaunchActivity overwrites it in onCreate, and BuildPlatform returns
     * whatever value it holds at call time.
     */
    public String TAG = "JianZhong";

    /**
     * Receiver for every event sent back; it stays null until SetUsdk is called.
     */
    public Usdk usdk;
    public Activity mactivity;

    //android 6.0 需添加的权限
    private String[] permissions = {};

    //存放需要申请但未申请的权限
    private List<String> mPermissionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mactivity = this;

    }

    @Override
    public String getProductCode() {
        // Product code and key are read from the SDK's AppConfig by fixed keys rather than stored
        // here.
        return AppConfig.getInstance().getConfigValue("product_code");
    }
    @Override
    public String getProductKey() {
        return AppConfig.getInstance().getConfigValue("product_key");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The SDK exit runs after the default back handling, with the activity saved in onCreate.
        Sdk.getInstance().exit(mactivity);

    }


    /**
     * sdk初始化相关
     */
    public void usdkInit() {


    }
    /**
     * Only logs; no setup happens here.
     */
    public void Init() {
        Log.e(TAG,"Init: Start");

    }
    public void SetUsdk(Usdk reciver) {
        // The receiver is stored before CheckPermission because the permission path can reach
        // usdkInit, which sends through usdk.
        usdk = reciver;
        //检测权限 ，权限通过 Usdk初始化
        CheckPermission();
    }
//暂不检测
    public boolean CheckEmutor() {
        // Returns the emulator verdict and logs hardware features, brand and model alongside it.
        boolean isEmutor = EmutorUtils.isEmulator(this);
        String info = "name:" + EmutorUtils.checkFeaturesByHardware(this) + "brand:" + EmutorUtils.getPhoneBrand() + "model:" + EmutorUtils.getPhoneModel();
        Log.e(TAG, "是否是模拟器:" + isEmutor + "\n" + info);
        return isEmutor;
    }

    public void CheckPermission() {

        // Cleared first so a repeat call does not carry permissions from an earlier run into the
        // request.
        mPermissionList.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断是否为android6.0系统版本，如果是，需要动态添加权限
            // The permissions array is declared empty, so as written this loop adds nothing and
            // usdkInit runs straight away.
            for (int i = 0; i < permissions.length; i++) {
                if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }
            if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                usdkInit();
            } else {//请求权限方法
                // This local array shadows the field; only the ungranted permissions are
                // requested, under request code 1.
                String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
                requestPermissions(permissions, 1);
            }
        } else {
            // Below API 23 permissions are granted at install time, so init goes ahead directly.
            usdkInit();
        }




    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 comes from CheckPermission, code 2 from OpenPermissionByType.
        switch (requestCode) {
            case 1:
                // Runs usdkInit without reading grantResults, so init continues whatever the user
                // answered.
                usdkInit();
                break;
            case 2:
                // Only the first result is read because OpenPermissionByType asks for exactly one
                // permission; an empty array, as from a cancelled request, takes the log branch.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    // Sends RECORD_AUDIO (ordinal 14) whichever permission type was granted.
                    usdk.Send2UnityEmpty(EventsKey.RECORD_AUDIO.ordinal());
                }else {
                    // 没有开启
                    Log.e(TAG,"onRequestPermissionsResult false");
                }
                break;

        }

    }

    public boolean CheckPermissionByType(String type){

        // Below API 23 the method returns false without checking anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断是否为android6.0系统版本，如果是，需要动态添加权限
            if (checkSelfPermission(type) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            return false;
        }
        return  false;
    }
    public void OpenPermissionByType(String type){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断是否为android6.0系统版本，如果是，需要动态添加权限

            // Request code 2 routes the user's answer to the second case of
            // onRequestPermissionsResult.
            requestPermissions(
                    new String[] { type }, 2);

        }
    }
    // 磁盘相关功能
    public void CheckDeviceLeftSize(long size){
        //单位k
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            // Available bytes on the data partition divided by 1024 gives KiB, the unit of size;
            // for example 524288000 bytes gives 512000, and with size 512000 the event fires
            // because the test is less-or-equal.
            long leftSize = statFs.getAvailableBytes() / 1024;
            Log.e(TAG,"剩余空间:"+leftSize);
            if (leftSize <= size ){
                // Only low space is reported; enough space sends nothing, and any failure,
                // including a null usdk, is swallowed.
                usdk.Send2UnityEmpty(EventsKey.CHECKDEVICELEFTSIZE.ordinal());
            }
        }catch (Throwable e){

        }
    }



    public boolean IsAppStoreExist(String storeName) {
        try {
            // This actually opens the store listing for this package; true means some activity
            // accepted the intent.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // With null, any handler of market URIs may answer; with a name, a missing store
            // throws and the method returns false.
            if (storeName != null)
                intent.setPackage(storeName);
            startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public boolean ShowToast(String str, boolean duration) {
        try {
            // true selects LENGTH_LONG, false LENGTH_SHORT.
            Toast.makeText(this, str, duration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            return true;
        } catch (Exception e) {
            Log.e(this.TAG, "showToast: " + e.getMessage());
            return false;
        }
    }

    /**
     * okEvent and cancelEvent are raw ids passed to Send2UnityEmpty, such as EventsKey ordinals;
     * the return value only says whether the dialog was shown, not what the user chose.
     */
    public boolean ShowDialog(String title, String msg, String okBtnText, String cancelBtnText, final int okEvent
            , final int cancelEvent) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setIcon(R.drawable.icon_jianzhong);
            alertDialog.setTitle(title);
            alertDialog.setMessage(msg);
            alertDialog.setPositiveButton(okBtnText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        usdk.Send2UnityEmpty(okEvent);
                    } catch (Exception e) {
                        Log.e(TAG, "onClick: " + e.getMessage());
                    }

                }
            });
            alertDialog.setNegativeButton(cancelBtnText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        usdk.Send2UnityEmpty(cancelEvent);
                        dialog.dismiss();
                    } catch (Exception e) {
                        Log.e(TAG, "onClick: " + e.getMessage());
                    }

                }
            });
            // Any exception while building or showing is logged and turned into false.
            alertDialog.show();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "ShowDialog: " + e.getMessage());
            return false;
        }
    }

    public String BuildPlatform(){
        return TAG;
    }

    public void usdkLogin() {

    }
    public void usdkSwitchAccount() {

    }
    public void usdkAccountLoginUpload(String json) {

    }

    public void usdkLogout() {

    }

    public void usdkCreateRoleUpload(String json) {

    }
    public void usdkCreateAccountUpload(String json) {

    }
    public void usdkUserInfoUpload(String json) {

    }
    public void usdkCheckOrder() {

    }
    public void usdkPayment(String json) {

    }
    public void usdkPaymentUpload(String json) {

    }
    public void usdkQuitGame(){
        // Exit sends 7 and continue sends 8; the game side decides what each one does.
        ShowDialog("提示","确认退出剑中吗？","退出游戏","继续游戏",
                EventsKey.SYSTEM_BACK_BTN_PRESSED.ordinal(),EventsKey.SYSTEM_BACK_BTN_PRESSED_CANCELED.ordinal());
    }



    /****************
     *
     * 发起手Q客户端申请加群流程
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended unescaped as the last value of an already percent-encoded query, so
        // it must be safe inside that query.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            // Throws when no installed app handles this scheme, which leads to the toast and
            // false.
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            ShowToast("未安装手Q或安装的版本不支持", false);
            return false;
        }
    }

    public int SafeAreaOffset(){
        super.onAttachedToWindow();
        // Cutout insets exist only from API 28; earlier devices get 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Root insets are null until the decor view is attached, which also yields 0.
            WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();

            if (windowInsets != null){
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null){
                    int left =  displayCutout.getSafeInsetLeft();
                    int top =  displayCutout.getSafeInsetTop();
                    int right =  displayCutout.getSafeInsetRight();
                    int bottom =  displayCutout.getSafeInsetBottom();

                    // The four sides are summed, so a 80 px top notch in portrait gives 0+80+0+0 =
                    // 80; the caller cannot tell which edge it came from.
                    return left + top + right + bottom ;
                }else {
                    Log.e(TAG, "安全区 java -> displayCutout is null" );
                    return 0 ;
                }
            }else{
                Log.e(TAG, "安全区 java -> windowInsets is null" );
                return 0 ;
            }


        }
        return 0 ;
    }

}
