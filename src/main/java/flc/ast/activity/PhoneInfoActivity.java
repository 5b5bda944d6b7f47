/*
 * Shows device details on one screen. Device name, model, Android version, resolution, screen size
 * in inches and total external storage are filled once in initData. Battery technology and
 * capacity are filled from a battery-changed broadcast receiver, which getCellInfo registers
 * during initData and onDestroy unregisters. The static handleCellIntent lets code outside the
 * class pass such an Intent to the private getCell. On every resume the avatar is reset to a
 * default, and a HeadUrlObserver is bound to the user LiveData when the user system is supported
 * and the user is logged in.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.valtaza.usersys.lib.UserModule;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPhoneInfoBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;

public class PhoneInfoActivity extends BaseAc<ActivityPhoneInfoBinding> {
    //监听电池发生改变的广播
    private BroadcastReceiver batteryReceiver = new NetworkStateReceiver(this, 0);

    @Override
    public int onCreate() {
        return R.layout.activity_phone_info;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 11));
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this relies on initData having run getCellInfo first.
        unregisterReceiver(batteryReceiver);
    }

    @Override
    public void initData() {
        mDataBinding.tvPhoneDevice.setText(DeviceInfoUtil.getDeviceDevice());
        mDataBinding.tvPhoneModel.setText(getString(R.string.phone_name) + DeviceInfoUtil.getDeviceModel());
        mDataBinding.tvAndroidVersion.setText(DeviceInfoUtil.getDeviceAndroidVersion());
        // Height is written before width, so a screen 2400 px tall and 1080 px wide reads
        // "2400x1080".
        mDataBinding.tvResolution.setText(DeviceInfoUtil.getDeviceHeight(mContext) + "x" + DeviceInfoUtil.getDeviceWidth(mContext));
        mDataBinding.tvScreenInch.setText(getScreenInch());
        mDataBinding.tvStorage.setText(getMemorySize());

        getCellInfo();
    }

    /**
     * Registered in initData; onDestroy unregisters it.
     */
    private void getCellInfo() {
        //注册广播接收者，接收广播
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * Static bridge that lets other classes holding the activity feed a battery Intent into the
     * private getCell.
     */
    public static void handleCellIntent(PhoneInfoActivity pp, Intent intent) {
        pp.getCell(intent);
    }

    @SuppressLint("SetTextI18n")
    private void getCell(Intent intent) {
        // Only the technology string comes from the Intent; the capacity is read separately from
        // the hidden power profile.
        mDataBinding.tvBatteryType.setText(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        getCellCapacity();
    }

    private void getCellCapacity() {
        Object mPowerProfile;
        double batteryCapacity;

        // Reflection on the hidden PowerProfile class can fail on some devices; any exception is
        // only logged, and the capacity view keeps whatever text it had.
        try {
            // The class arguments the reflection call we need Context.
            String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";
            // Create object of com.android.internal.os.PowerProfile class(Hidden).
            mPowerProfile = Class.forName(POWER_PROFILE_CLASS).getConstructor(Context.class).newInstance(mContext);
            // Get the battery capacity based.
            batteryCapacity = (double) Class.forName(POWER_PROFILE_CLASS).getMethod("getBatteryCapacity").invoke(mPowerProfile);
            // No grouping and no fraction digits with half-up rounding, so 4000.5 becomes
            // "4001mAh" and 3999.4 becomes "3999mAh".
            DecimalFormat format = NumberUtils.getSafeDecimalFormat();
            format.setGroupingUsed(false);
            format.setRoundingMode(RoundingMode.HALF_UP);
            format.setMinimumIntegerDigits(1);
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);
            mDataBinding.tvBatteryCapacity.setText(format.format(batteryCapacity) + "mAh");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getMemorySize() {
        // Total external storage bytes, converted by ConvertUtils to a fitting unit with one
        // decimal place.
        return ConvertUtils.byte2FitMemorySize(StorageUtil.getExternalMemory().getTotalBytes(), 1);
    }

    private String getScreenInch() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);

        // Each side in inches is pixels divided by that axis's dpi, and the diagonal is the root
        // of their summed squares: 1080 px at 400 dpi is 2.7 in, 2400 px at 400 dpi is 6.0 in, so
        // the diagonal is about 6.58.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        // ROUND_UP rounds away from zero at one decimal, so both 6.58 and 6.51 show as "6.6".
        return "" + new BigDecimal(screenInches).setScale(1, BigDecimal.ROUND_UP).doubleValue();
    }

    private void getUserInfo() {
        // The default is set on every resume, so it is what shows whenever the condition below
        // fails.
        mDataBinding.ivHead.setImageResource(R.drawable.ic_head);
        if (UserSysEventProxy.getInstance().supportUserSys() && UserModule.userManager().isLogin()) {
            // observe binds a new HeadUrlObserver to this activity's lifecycle on each resume
            // where the condition holds.
            UserModule.userManager().getUserLiveData().observe(this, new HeadUrlObserver(this));
        }
    }
}
