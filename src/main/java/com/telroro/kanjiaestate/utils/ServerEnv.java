/*
 * Lists the selectable API environments as name and base-URL pairs for a picker and reads the
 * chosen base URL from preferences. The static block fills sEvnList once in a fixed order,
 * getServerEnv hands out that shared list itself, and HostEntity supplies the picker label through
 * getPickerViewText.
 */
package com.telroro.kanjiaestate.utils;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.LinkedList;
import java.util.List;

public class ServerEnv {

    public static final String DEV = "http://testapp.estate.example/";
    public static final String DEV6 = "http://test6app.estate.example";

    public static final String RELEASE = "https://apiapp.homes.example/";

    public static final String SANDBOX = "http://sandboxapp.homes.example/";

    public static final String HOST_ON_LINE = "线上环境";
    public static final String HOST_SANDBOX = "沙盒";
    public static final String HOST_TEST = "测试环境(test5)";
    public static final String HOST_TEST_6 = "测试环境(test6)";


    static List<HostEntity> sEvnList = new LinkedList<HostEntity>();

    static {
        sEvnList.add(new HostEntity(HOST_ON_LINE, RELEASE));
        sEvnList.add(new HostEntity(HOST_SANDBOX, SANDBOX));
        sEvnList.add(new HostEntity(HOST_TEST, DEV));
        sEvnList.add(new HostEntity(HOST_TEST_6, DEV6));
    }

    public static List<HostEntity> getServerEnv() {
        // The returned list is the mutable static one, so a caller's changes affect every later
        // call.
        return sEvnList;
    }

    public static String getHostFromSP() {
        // With nothing saved, the test5 URL DEV is returned, not RELEASE.
        return (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.API_ENVIRONMENT, DEV);
    }

    public static final class HostEntity implements IPickerViewData {
        public String hostName;
        public String hostValue;

        public HostEntity() {
        }

        public HostEntity(String hostName) {
            this.hostName = hostName;
        }

        public HostEntity(String hostName, String hostValue) {
            this.hostName = hostName;
            this.hostValue = hostValue;
        }

        // 这个用来显示在PickerView上面的字符串,PickerView会通过IPickerViewData接口获取显示的数据。
        @Override
        public String getPickerViewText() {
            // hostValue is not shown in the picker; the label alone identifies an entry.
            return hostName;
        }
    }
}
