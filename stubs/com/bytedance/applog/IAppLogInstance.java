// Stand-in for Bytedance AppLog's com.bytedance.applog.IAppLogInstance: the analytics instance that
// AppLog.getInstance() hands to attribution (BDConvert).
package com.bytedance.applog;

public interface IAppLogInstance {
}
