/*
 * Schedules itself through JobScheduler as job 10. Each time the job runs, it checks whether
 * WQSkinService and RemoteService appear among the running services, and starts both if either one
 * is missing. On N and later the job is one-shot with a minimum latency, so onStartJob reschedules
 * it at once to form a chain. Below N the job is periodic and is not rescheduled. All of the work
 * is done synchronously inside onStartJob.
 */
package com.dradavio.movefish.service;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public class MyJobService extends JobService {
    private static final String TAG = "MyJobService";



    /**
     * Delay in seconds, which startJob multiplies by 1000 to get milliseconds; the default 1 gives
     * 1000 ms.
     */
    public static int jobServiceLatency = 1;

    public MyJobService() {

    }

    public static void startJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
        // The id is fixed at 10, so scheduling again replaces the pending job instead of adding a
        // second one; setPersisted asks the system to keep the job across reboots.
        JobInfo.Builder builder = new JobInfo.Builder(10, new ComponentName(context.getPackageName(),
                MyJobService.class.getName())).setPersisted(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setMinimumLatency(jobServiceLatency * 1000);
        } else {
            builder.setPeriodic(jobServiceLatency * 1000);
        }
        try {
            // Any scheduling failure is swallowed by the empty catch, leaving no job pending.
            jobScheduler.schedule(builder.build());
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            startJob(this);
        }
        //检查一下两个服务是否在运行，如果没有运行，重新运行
        boolean isSkinService = isServiceRunning(this, WQSkinService.class.getName());
        boolean isRemoteService = isServiceRunning(this, RemoteService.class.getName());
        // If either service is missing, both are started; starting a service that is already
        // running only delivers another onStartCommand to it.
        if (!isSkinService || !isRemoteService) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    startForegroundService(new Intent(this, WQSkinService.class));
                    startForegroundService(new Intent(this, RemoteService.class));
                } catch (SecurityException | IllegalStateException e) {
                    Log.e(TAG, "MyJobService启动service失败" + e.getMessage());
                }
            } else {
                startService(new Intent(this, WQSkinService.class));
                startService(new Intent(this, RemoteService.class));
            }
        }
        // Returning false tells the scheduler the work is already finished, so no jobFinished call
        // is needed.
        return false;
    }

    /**
     * 判断服务是否开启
     */
    private boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)
                mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(10);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (TextUtils.equals(serviceList.get(i).service.getClassName(), className) == true) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }


    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means a job stopped by the system is not retried.
        return false;
    }

}
