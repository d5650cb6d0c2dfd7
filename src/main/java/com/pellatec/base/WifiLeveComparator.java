/*
 * Orders Wi-Fi ScanResult objects by signal level, highest first, returning 0 for equal levels.
 */
package com.pellatec.base;

import android.net.wifi.ScanResult;

import java.util.Comparator;

public class WifiLeveComparator implements Comparator {
	@Override
	public int compare(Object lhs, Object rhs) {
		//Level值越大，表示信号越强
		int left = ((ScanResult)lhs).level;
		int right = ((ScanResult)rhs).level;
		//倒序排列，即level大的排在前面
		if (left < right) {
			return 1;
		}
		if (left > right) {
			return -1;
		}
		return  0; //相等
	}
}
