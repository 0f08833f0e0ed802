/*
 * Launches other apps from a Context: the phone dialer for a number, or route planning in the
 * first installed of three map apps, tried in a fixed order, with a toast when none is found. Each
 * app's presence is checked by listing all installed packages.
 */
package com.quarevo.merchant.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.evdavio.baselibrary.utils.ToastUtils;
import com.quarevo.merchant.R;

import java.util.ArrayList;
import java.util.List;

public class IntentUtils {
    //拨打电话
    public static void goCall(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK allows this to start from a non-Activity context such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //打开地图 GPS导航
    public static void goMap(Context context, String endLatitude, String endLongitude, String desAddress) {
        if (isAvilible(context, "com.autonavi.minimap")) { //传入指定应用包名
            // Only the destination is filled in, and the empty start fields leave the start point
            // to the map app. The address is URL-encoded, but latitude and longitude are inserted
            // as given.
            String uri = "amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=&did=&dlat=" + endLatitude +  "&dlon=" + endLongitude
                    + "&dname=" + Uri.encode(desAddress) + "&dev=0&t=0";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            context.startActivity(intent); //启动调用
        } else if (isAvilible(context, "com.baidu.BaiduMap")) {
            Intent intent = new Intent();
            // Coordinates are passed as "lat,lon" with coord_type=gcj02 and walking mode; the app
            // name from resources is sent as the source tag.
            intent.setData(Uri.parse("baidumap://map/direction?destination="+endLatitude+","+endLongitude+"&coord_type=gcj02&mode=walking&src=" + context.getResources().getString(R.string.app_name) + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"));
            context.startActivity(intent);
        } else if (isAvilible(context, "com.tencent.map")) {
            // Uses drive mode, while the previous branch uses walking.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + Uri.encode(desAddress) + "&tocoord=" + endLatitude + "," + endLongitude + "&policy=0&referer=appName")));
        }else {
            ToastUtils.showToast(context, "没有安装可用地图软件");
        }
    }


    /**
     * Returns true only on an exact package-name match. The full installed list is scanned on each
     * call, so goMap can scan it up to three times.
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager(); // 获取packagemanager
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0); // 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>(); // 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName); // 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

}
