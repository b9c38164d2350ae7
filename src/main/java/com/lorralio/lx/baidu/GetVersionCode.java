/*
 * Prints the fixed version string "1.4.0" to standard output when run.
 */
package com.lorralio.lx.baidu;

public class GetVersionCode {
    public static void main(String[] args) {
        String versionCode = "1.4.0"; // 设置版本号
        System.out.println(versionCode);
    }
}
