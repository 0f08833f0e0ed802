package com.quarevo.merchant.view.activity.iview;

/**
 * View contract for the print-device binding screen. It declares no callbacks.
 */
public interface IBindPrintDeviceView {
}
