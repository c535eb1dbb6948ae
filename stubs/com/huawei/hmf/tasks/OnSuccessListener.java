// Stand-in for Huawei HMS tasks (com.huawei.hmf.tasks), which need HMS Core on the device.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
