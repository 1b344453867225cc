/*
 * Runs as a sticky foreground in-call service with two jobs: it lays a skin overlay over two chat
 * apps while either is in the foreground, and it covers an incoming call with a full-screen video
 * overlay that has answer and hang-up buttons. The skin path starts in skinSwitchState, which
 * loads the saved skin config and starts a once-a-second loop that reads the top package from
 * usage stats and shows or hides SkinFloat. Screen, home-key and recents events pause or hide that
 * overlay through the shared screenOff flag and hideSkinFloat. The call path starts in the
 * PhoneStateListener: ringing reads the selected call-show record and builds an EasyFloat tagged
 * "call", and going idle tears the video and overlay down. onDestroy cancels the poll, unregisters
 * the screen, home-key and phone listeners and the lazily held receiver, and then starts the
 * service again.
 */
package com.dradavio.movefish.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Build
import android.os.IBinder
import android.telecom.InCallService
import android.telecom.TelecomManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.android.internal.telephony.ITelephony
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.interfaces.OnFloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lzf.easyfloat.utils.DisplayUtils
import com.dradavio.movefish.IMyAidlInterface
import com.dradavio.movefish.MyApplication
import com.dradavio.movefish.R
import com.dradavio.movefish.data.db.CallshowDataBase
import com.dradavio.movefish.data.db.dao.DaoCheckResulListener
import com.dradavio.movefish.data.db.entity.SkinConfigEntity
import com.dradavio.movefish.module.main.MainActivity
import com.dradavio.movefish.module.skin.detail.WxskinDetailFragment
import com.dradavio.movefish.receiver.HomeKeyEventBroadCastReceiver
import com.dradavio.movefish.receiver.PowerConnectionReceiver
import com.dradavio.movefish.utils.AppUtils
import com.dradavio.movefish.utils.Coroutines
import com.dradavio.movefish.utils.MobileNumberUtils
import com.dradavio.movefish.utils.SkinFloat
import com.dradavio.movefish.view.VideoPlayerWrapper
import com.teldavia.libpermission.permission.utils.UsageAccessSettingsPermissionUtil

import java.io.IOException
import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class WQSkinService : InCallService(), ScreenListener.ScreenStateListener,
    HomeKeyEventBroadCastReceiver.HomeKeyCallBack {

    val TAG = "WQSkinService"
    /**
     * Built in onCreate and returned from onBind, so a bind that arrives before onCreate has run
     * would get null.
     */
    private var myBinder: MyBinder? = null

    /**
     * Handle of the single foreground-polling loop. Every caller cancels and clears it before
     * starting or stopping, so at most one loop is left running.
     */
    private var checkForegroundAppJob: Job? = null

    /**
     * Lazy, so the system service is looked up only when the first poll tick needs it. Reading it
     * still depends on usage access being granted, which skinSwitchState checks before polling
     * starts.
     */
    private val mUsageStatsManager: UsageStatsManager by lazy {
        applicationContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    }

    private var mScreenListener: ScreenListener? = null

    private var mHomeKeyEventBroadCastReceiver: HomeKeyEventBroadCastReceiver? = null

    /**
     * The loop checks its own job for cancellation at the top of each pass, and delay also ends it
     * when the job is cancelled. If the first pass runs before the returned job is assigned, the
     * check sees null and carries on. Each check runs on the main thread because it touches the
     * overlay.
     */
    private fun pollForegroundApp(bean: SkinConfigEntity) {
        checkForegroundAppJob = Coroutines.io {
            while (true) {
                if (checkForegroundAppJob?.isCancelled == true) {
                    break
                } else {
                    withContext(Dispatchers.Main) {
                        checkForegroundApp(bean)
                    }
                    delay(1000L)
                }
            }
        }
    }

    private fun checkVxIsForegroundApp(foreName: String?): Boolean {
        return "com.tencent.mm" == foreName
    }

    private fun checkQqIsForegroundApp(foreName: String?): Boolean {
        return "com.tencent.mobileqq" == foreName
    }

    /**
     * Set by onScreenOff and cleared only by onUserPresent, not by onScreenOn. Polling therefore
     * stays idle while the screen is on but still locked, and resumes after unlock.
     */
    private var screenOff = false

    /**
     * Show/hide rule for one tick. The overlay is wanted when a switch is on and its matching
     * package is on top; for example, qqSwitch true with the QQ package on top shows it even if
     * vxSwitch is false. The first match creates the float and later matches only re-show it when
     * hidden; any other top package, including null, hides it.
     */
    fun checkForegroundApp(bean: SkinConfigEntity) {
        Log.e("TAG", "screenOff：$screenOff")
        if (!screenOff) {
            val topRunningTasksByEvent = AppUtils.getTopRunningTasksByEvent(mUsageStatsManager)
            val foreName = topRunningTasksByEvent?.packageName
            Log.e(
                "TAG",
                "foreName：${foreName} qqSwitch: ${bean.qqSwitch} fapp:${checkQqIsForegroundApp(foreName)} vxSwitch：${bean.vxSwitch} fapp:${
                    checkVxIsForegroundApp(
                        foreName
                    )
                }"
            )
            if ((bean.qqSwitch && checkQqIsForegroundApp(foreName)) || (bean.vxSwitch && checkVxIsForegroundApp(
                    foreName
                ))
            ) {
                if (!SkinFloat.isCreated()) {
                    Log.e("TAG", "SkinFloat1: ${!SkinFloat.isCreated()}")
                    SkinFloat.createSkinFloat(this@WQSkinService)
                } else {
                    Log.e("TAG", "SkinFloat2: ${SkinFloat.isShow()}")
                    if (!SkinFloat.isShow()) {
                        SkinFloat.show(this@WQSkinService)
                    }
                }
            } else {
                if (SkinFloat.isCreated() && SkinFloat.isShow()) {
                    SkinFloat.hide(this@WQSkinService)
                }
            }
        }
    }

    /**
     * Every client that binds gets the MyBinder stub, whose only method does nothing.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return myBinder
    }

    override fun onCreate() {
        super.onCreate()
        // The four power and battery actions are sent to a fresh PowerConnectionReceiver instance.
        // This is separate from the lazily held `receiver` that unReceiver removes.
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED)
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED)
//电池剩余电量在一般以上的状态
        intentFilter.addAction(Intent.ACTION_BATTERY_OKAY)
// 电池剩余电量在低等级的广播
        intentFilter.addAction(Intent.ACTION_BATTERY_LOW)
        registerReceiver(PowerConnectionReceiver(), intentFilter)
        myBinder = MyBinder()
        // The screen listener calls back into onScreenOn, onScreenOff and onUserPresent, which
        // drive the screenOff flag.
        mScreenListener = ScreenListener(this)
        mScreenListener?.begin(this)

        mHomeKeyEventBroadCastReceiver = HomeKeyEventBroadCastReceiver()
        mHomeKeyEventBroadCastReceiver?.registerReceiver(this)
        mHomeKeyEventBroadCastReceiver?.setHomeKeyCallBack(this)
        // First access builds the lazy phoneStateListener here, on the service's main thread, so
        // its call-state callbacks can touch views.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        val nfIntent = Intent(this, MainActivity::class.java)
        // On API 31 and above a PendingIntent must state mutability, so the immutable flag is used
        // there; older versions update any existing intent instead.
        var pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.getActivity(this, 1, nfIntent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, 1, nfIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // From API 26 a notification needs a channel, and the channel must exist before the
        // notification is built. Older versions post a bare Notification under the same id 10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "deamon",
                "deamon", NotificationManager.IMPORTANCE_LOW
            )
            val manager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(notificationChannel)
            val notification = NotificationCompat.Builder(this, "deamon")
                .setAutoCancel(true)
                .setCategory("service")
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentTitle(this.resources.getString(R.string.app_name))
                .setContentText(this.resources.getString(R.string.app_name) + "持续美化您的桌面")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent)
                .build()
            startForeground(10, notification)
        } else if (Build.VERSION.SDK_INT >= 18) {
            startForeground(10, Notification())
        } else {
            startForeground(10, Notification())
        }
        // Receivers are registered and the skin loop is started last, once the foreground
        // notification is up.
        receiver()
        // Starts the skin path at service creation; it only takes effect if usage access is
        // already granted.
        skinSwitchState(true)
    }

    /**
     * Every start command binds RemoteService again with a new connection object. START_STICKY
     * asks the system to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val service = Intent(this, RemoteService::class.java)
        bindService(service, MyServiceConnection(this), Context.BIND_AUTO_CREATE)
        return START_STICKY
    }

    /**
     * The player of the current call overlay. MyInvokeView replaces it, and the idle state, the
     * buttons and onDestroy stop whichever one is held here.
     */
    var mVideoPlayerWrapper: VideoPlayerWrapper? = null
    /**
     * The poll job is cancelled first so no tick touches the overlay while the service tears down.
     * The restart request is sent before super.onDestroy, and unReceiver runs after it.
     */
    override fun onDestroy() {
        checkForegroundAppJob?.cancel()
        mVideoPlayerWrapper?.onDestroy()
        mScreenListener?.unregisterListener()
        mHomeKeyEventBroadCastReceiver?.unRegisterReceiver(this)
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        if (Build.VERSION.SDK_INT >= 26) {
            this.startForegroundService(Intent(this, WQSkinService::class.java))
        } else {
            startService(Intent(this, WQSkinService::class.java))
        }
        super.onDestroy()
        unReceiver()
    }

    /**
     * The one receiver that receiver() registers and unReceiver() unregisters. Being lazy, it is
     * the same instance in both calls.
     */
    val receiver by lazy { PowerConnectionReceiver() }

    private fun receiver() {
        //注册一个广播接收器
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        //电池剩余电量在低等级的广播
        filter.addAction(Intent.ACTION_BATTERY_LOW)
        //电池剩余电量在一般以上的状态
        filter.addAction(Intent.ACTION_BATTERY_OKAY)
        //监听充电状态的广播
        //获得当前是否正在充电
        filter.addAction(Intent.ACTION_POWER_CONNECTED)
        //获得当前是否断开充电
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED)
        // Adds the app-defined "VideoRechargeActivityOnDestroy" action to the system battery and
        // power actions.
        filter.addAction("VideoRechargeActivityOnDestroy")
        // API 33 requires an exported/not-exported flag; not-exported limits delivery to
        // broadcasts sent from within the app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
    }

    /**
     * Throws IllegalArgumentException if receiver() was never called, because the instance would
     * then not be registered.
     */
    private fun unReceiver() {
        unregisterReceiver(receiver)
    }

    /**
     * Deliberately empty: the poll resumes only on onUserPresent, after unlock.
     */
    override fun onScreenOn() {
    }

    override fun onScreenOff() {
        screenOff = true
    }

    override fun onUserPresent() {
        screenOff = false
    }

    /**
     * Home and recents hide the skin at once rather than waiting up to a second for the next poll
     * tick.
     */
    override fun onHomeKey() {
        hideSkinFloat()
    }

    override fun onRecentKey() {
        hideSkinFloat()
    }

    /**
     * Guarded so hide is only called on a float that exists and is showing.
     */
    private fun hideSkinFloat() {
        if (SkinFloat.isCreated() && SkinFloat.isShow()) {
            SkinFloat.hide(this@WQSkinService)
        }
    }

    /**
     * Binder stub returned from onBind; its only method accepts the values and ignores them.
     */
    class MyBinder : IMyAidlInterface.Stub() {

        override fun basicTypes(
            anInt: Int,
            aLong: Long,
            aBoolean: Boolean,
            aFloat: Float,
            aDouble: Double,
            aString: String
        ) {
        }
    }


    /**
     * Keeps RemoteService alive: on an unexpected disconnect it restarts the service and binds
     * again with a new connection. onServiceConnected does nothing.
     */
    inner class MyServiceConnection(private val wqSkinService: WQSkinService) : ServiceConnection {

        override fun onServiceDisconnected(name: ComponentName?) {
            startService(Intent(wqSkinService, RemoteService::class.java))
            bindService(
                Intent(wqSkinService, RemoteService::class.java),
                MyServiceConnection(wqSkinService),
                Context.BIND_AUTO_CREATE
            )
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {

        }
    }

    /**
     * Turning on cancels any running poll first, so repeated calls never stack loops. The config
     * arrives through a callback, and the loop starts only when the entity is non-null and marked
     * used. The loop keeps that entity, so later switch changes take effect only after another
     * call. Turning off stops the loop and dismisses the float.
     */
    override fun skinSwitchState(isOpen: Boolean) {
        Log.e(
            "TAG",
            "WQSkinServer skinSwitchState：${isOpen}  ${
                UsageAccessSettingsPermissionUtil.checkPermission(
                    this@WQSkinService
                )
            }"
        )
        if (isOpen) {
            // Without usage access nothing happens, and any earlier poll keeps running.
            if (UsageAccessSettingsPermissionUtil.checkPermission(this@WQSkinService)) {
                checkForegroundAppJob?.cancel()
                checkForegroundAppJob = null
                WxskinDetailFragment.getSkinConfig(this@WQSkinService,
                    object : DaoCheckResulListener<SkinConfigEntity?> {
                        override fun result(entity: SkinConfigEntity?) {
                            val toJson = Gson().toJson(entity)
                            Log.e("TAG", toJson)
                            Log.e("TAG", "used：${entity?.used}")
                            if (entity != null) {
                                if (entity.used) {
                                    Log.e("TAG", "SkinFloat.isCreated：${SkinFloat.isCreated()}")
                                    // An existing float is told to change its video so it matches
                                    // the newly loaded config.
                                    if (SkinFloat.isCreated()) {
                                        SkinFloat.changeSkinVideo(this@WQSkinService)
                                    }
                                    pollForegroundApp(entity)
                                }
                            }
                        }
                    })
            }
        } else {
            checkForegroundAppJob?.cancel()
            checkForegroundAppJob = null
            SkinFloat.dismissSKinFloat()
        }
    }


    // 来电页面
    /**
     * 显示来电视图
     */
    fun showCallView(phoneNum: String) {
        // The selected call-show record is read on the IO dispatcher. The overlay is shown back on
        // Main only for a non-empty url, so a missing record or a null or empty url shows nothing.
        CoroutineScope(Dispatchers.Main).launch {
            var incomeVideoUrl: String? = ""
            withContext(Dispatchers.IO) {
                val callshowDao = CallshowDataBase.getDataBase().callshowDao
                val bean = callshowDao.getSelectCallshow(true)
                if (bean != null) {
                    incomeVideoUrl = bean.url
                }
                Timber.e("当前来电设置")
                Timber.e(Gson().toJson(bean))
            }
            withContext(Dispatchers.Main) {
                incomeVideoUrl?.takeIf { it.isNotEmpty() }
                    ?.let { showFlowCallVideo(it, phoneNum) }
            }
        }
    }

    /**
     * 显示来电视频
     */
    fun showFlowCallVideo(incomeVideoUrl: String?, phoneNum: String){
        Timber.e("显示悬浮窗:$incomeVideoUrl")

        // The float fills the screen, can't be dragged and stays on in all show patterns. The
        // "call" tag is what EasyFloat.dismiss("call") uses to close it from the buttons and from
        // the idle state.
        val builder = EasyFloat.with(applicationContext)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setImmersionStatusBar(true)
            .setGravity(Gravity.CENTER)
            .setMatchParent(widthMatch = true, heightMatch = true)
            .hasEditText(false)
            .setDragEnable(false)
            .setAnimator(null)
            .setDisplayHeight { context ->
                DisplayUtils.getScreenHeight(context)
            }
            .setTag(
                "call"
            )
            .registerCallbacks(MyFloatCallBack())
        // The caller passes a non-empty url; a null here throws NullPointerException at the !!.
        builder.setLayout(
            R.layout.show_call_layout,
            MyInvokeView(phoneNum, incomeVideoUrl!!)
        ).show()
    }

    /**
     *显示悬浮窗
     */
    fun showCallView(phoneNum: String,videoUrl: String) {
        Timber.e("显示悬浮窗")

        // Builds the same "call" overlay as showFlowCallVideo, but with the video url given
        // directly instead of read from the database.
        var builder = EasyFloat.with(applicationContext)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setImmersionStatusBar(true)
            .setGravity(Gravity.CENTER)
            .setMatchParent(widthMatch = true, heightMatch = true)
            .hasEditText(false)
            .setDragEnable(false)
            .setAnimator(null)
            .setDisplayHeight { context ->
                DisplayUtils.getScreenHeight(context)
            }
            .setTag(
                "call"
            )
            .registerCallbacks(MyFloatCallBack())
        builder.setLayout(
            R.layout.show_call_layout,
            MyInvokeView(phoneNum, videoUrl)
        )
            .show()
    }

    /**
     * 挂电话
     */
    private fun endCall() {
        // On API 28 and above, endCall only runs when ANSWER_PHONE_CALLS is granted; otherwise the
        // method returns without doing anything. Older versions fetch the telephony binder through
        // ServiceManager by reflection.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //挂断电话
                if (ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.ANSWER_PHONE_CALLS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    telecomManager.endCall()
                }
            } else {
                //挂断电话
                val method: Method = Class.forName("android.os.ServiceManager")
                    .getMethod("getService", String::class.java)
                val binder = method.invoke(null, Context.TELEPHONY_SERVICE) as? IBinder
                if (binder != null) {
                    ITelephony.Stub.asInterface(binder)?.endCall()
                }
            }
        } catch (e: Exception) {
            // Any failure on either path falls back to a second ServiceManager lookup. Errors from
            // that attempt are only printed.
            e.printStackTrace()
            try {
                // 再次尝试通过 ServiceManager 获取电话服务挂断
                val binder = Class.forName("android.os.ServiceManager")
                    .getMethod("getService", String::class.java)
                    .invoke(null, arrayOf(Context.TELEPHONY_SERVICE)) as? IBinder
                if (binder != null) {
                    ITelephony.Stub.asInterface(binder)?.endCall()
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * 接电话
     */
    private fun answerCall() {
        // Chooses a route by API level: 26+ uses TelecomManager, 21–25 calls acceptRingingCall by
        // reflection, 19–20 sends media keys, and below 19 uses the ITelephony binder. The 26+ and
        // 21–25 routes fall back to answerPhone if they throw.
        if (Build.VERSION.SDK_INT > 25) {
            try {
                ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.ANSWER_PHONE_CALLS
                )
                telecomManager.acceptRingingCall()
            } catch (e: Exception) {
                e.printStackTrace()
                answerPhone()
            }
        } else if (Build.VERSION.SDK_INT < 21 && Build.VERSION.SDK_INT >= 19) {
            answerPhoneAidl()
        } else if (Build.VERSION.SDK_INT >= 21) {
            try {
                val acceptMethod: Method =
                    telecomManager.javaClass.getMethod("acceptRingingCall")
                acceptMethod.invoke(telecomManager)
            } catch (e: Exception) {
                e.printStackTrace()
                answerPhone()
            }
        } else {
            answer()
        }
    }

    /**
     * Chain below API 19: the ITelephony binder first, then acceptCall_4_1 if anything throws.
     */
    private fun answer() {
        try {
            val binder = Class.forName("android.os.ServiceManager").getMethod(
                "getService",
                String::class.java
            )
                .invoke(null, Context.TELEPHONY_SERVICE) as? IBinder
            if (binder != null) {
                val iTelephony = ITelephony.Stub.asInterface(binder)
                if (iTelephony != null) {
                    iTelephony.answerRingingCall()
                }
            }
        } catch (e: Exception) {
            acceptCall_4_1();
        }
    }

    /**
     * Runs the shell input command to inject a headset-hook key press. Only an IOException from
     * starting the process falls through to answerPhoneAidl.
     */
    private fun acceptCall_4_1() {
        try {
            val localRuntime = Runtime.getRuntime()
            localRuntime.exec(
                "input keyevent " + KeyEvent.KEYCODE_HEADSETHOOK
                    .toString()
            )
        } catch (e: IOException) {
            answerPhoneAidl()
        }
    }

    /**
     * Looks for an active media session owned by the telecom package and sends it a headset-hook
     * down and up, which answers a ringing call. Reading sessions needs notification-listener
     * access for the named component; if that is missing, the SecurityException leads to
     * answerPhoneAidl. If no telecom session is found, nothing happens.
     */
    private fun answerPhone() {
        try {
            val mediaSessionManager =
                getSystemService(MEDIA_SESSION_SERVICE) as MediaSessionManager
            val mediaSessions = mediaSessionManager.getActiveSessions(
                ComponentName(
                    getApplicationContext(),
                    CallNotiReceiverService::class.java
                )
            )
            var mediaController: MediaController? = null
            for (controller in mediaSessions) {
                if ("com.android.server.telecom" == controller.packageName) {
                    mediaController = controller
                    break
                }
            }
            mediaController?.let { mediaController ->
                mediaController.dispatchMediaButtonEvent(
                    KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)
                )
                mediaController.dispatchMediaButtonEvent(
                    KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK)
                )
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
            answerPhoneAidl()
        }
    }

    /**
     * On API 19 and above the down/up pair goes through AudioManager and the method returns. Below
     * 19, or when anything throws, it falls back to the ordered broadcast.
     */
    private fun answerPhoneAidl() {
        try {
            val localKeyEvent = KeyEvent(
                KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_HEADSETHOOK
            )
            val localKeyEvent2 = KeyEvent(
                KeyEvent.ACTION_UP,
                KeyEvent.KEYCODE_HEADSETHOOK
            )
            if (Build.VERSION.SDK_INT >= 19) {
                val audioManager =
                    getSystemService(
                        AUDIO_SERVICE
                    ) as AudioManager
                audioManager.dispatchMediaKeyEvent(localKeyEvent)
                audioManager.dispatchMediaKeyEvent(localKeyEvent2)
                return
            }
            answerPhoneByMediaButton()
        } catch (e: Exception) {
            answerPhoneByMediaButton()
        }
    }

    /**
     * 接电话
     */
    fun acceptCall(context: Context) {
        // The accept button calls this only on API 26 and above, so only the first branch runs
        // from there. Without ANSWER_PHONE_CALLS it returns without answering. The other branches
        // copy answerPhone's media-session route and the AudioManager plus shell key route, and
        // every error is only printed.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val telecomManager: TelecomManager? =
                    context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
                if (ActivityCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.ANSWER_PHONE_CALLS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                telecomManager?.acceptRingingCall()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val mediaSessionManager =
                    context.getSystemService(MEDIA_SESSION_SERVICE) as MediaSessionManager
                val mediaSessions = mediaSessionManager.getActiveSessions(
                    ComponentName(
                        context,
                        PhoneListenService::class.java
                    )
                )
                for (controller in mediaSessions) {
                    if ("com.android.server.telecom" == controller.getPackageName()) {
                        controller.dispatchMediaButtonEvent(
                            KeyEvent(
                                KeyEvent.ACTION_DOWN,
                                KeyEvent.KEYCODE_HEADSETHOOK
                            )
                        )
                        controller.dispatchMediaButtonEvent(
                            KeyEvent(
                                KeyEvent.ACTION_UP,
                                KeyEvent.KEYCODE_HEADSETHOOK
                            )
                        )
                        break
                    }
                }
            } else {
                val audioManager =
                    context.getSystemService(AUDIO_SERVICE) as AudioManager?
                val localKeyEvent1 =
                    KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)
                val localKeyEvent2 =
                    KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK)
                audioManager?.dispatchMediaKeyEvent(localKeyEvent1)
                audioManager?.dispatchMediaKeyEvent(localKeyEvent2)
                val runtime = Runtime.getRuntime()
                runtime.exec(
                    "input keyevent " + KeyEvent.KEYCODE_HEADSETHOOK
                        .toString()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the down event and then the up event as ordered MEDIA_BUTTON broadcasts. Only
     * receivers holding CALL_PRIVILEGED receive them.
     */
    private fun answerPhoneByMediaButton() {
        val downIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
        downIntent.putExtra(
            Intent.EXTRA_KEY_EVENT,
            KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)
        )
        sendOrderedBroadcast(downIntent, "android.permission.CALL_PRIVILEGED")
        val upIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
        upIntent.putExtra(
            Intent.EXTRA_KEY_EVENT,
            KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK)
        )
        sendOrderedBroadcast(upIntent, "android.permission.CALL_PRIVILEGED")
    }

    private val telephonyManager: android.telephony.TelephonyManager by lazy {
        getSystemService(Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager
    }

    private val telecomManager: TelecomManager by lazy {
        getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    }

    /**
     * The no-argument PhoneStateListener constructor ties callbacks to the creating thread's
     * looper, which is main here. Idle broadcasts "callStateIdle" and closes the video and the
     * "call" float. Ringing broadcasts "callStateRinging" and builds the overlay only when a
     * number was delivered. Offhook has no branch.
     */
    private val phoneStateListener by lazy {
        object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, phoneNumber: String?) {

                super.onCallStateChanged(state, phoneNumber)
                Timber.tag(TAG).e("---------onCallStateChanged1-------->" + state + "---->" + phoneNumber)
                when (state) {
                    TelephonyManager.CALL_STATE_IDLE -> {
                        val intent = Intent()
                        intent.action = "callStateIdle"
                        sendBroadcast(intent)
                        mVideoPlayerWrapper?.onPause()
                        mVideoPlayerWrapper?.onDestroy()
                        EasyFloat.dismiss("call")
                    }
                    TelephonyManager.CALL_STATE_RINGING -> run {
                        val intent = Intent()
                        intent.action = "callStateRinging"
                        sendBroadcast(intent)
                        Timber.tag(TAG).e("---------onCallStateChanged2-------->" + state + "---->" + phoneNumber + " ----")
                        if (!phoneNumber.isNullOrEmpty()) {
                            showCallView(phoneNumber)
                        }
                    }
                }
            }
        }
    }

    /**
     * Groups 11-digit numbers as 3-4-4 with spaces, for example "13800138000" becomes "138 0013
     * 8000". Any other length, such as 10 digits or an empty string, is returned unchanged.
     */
    private fun getDealWithPhoneNum(phoneNum: String): String {
        val length = phoneNum.length
        return if (length == 11) {
            val prefix = phoneNum.substring(0, 3)
            val middle = phoneNum.substring(3, 7)
            val suffix = phoneNum.substring(7)
            "$prefix $middle $suffix"
        } else {
            phoneNum
        }
    }

    /**
     * Binds one call overlay: the formatted number, a new player in cvv_video_parent at full
     * volume, and an optional geo and carrier line looked up with country code 86. The new player
     * replaces mVideoPlayerWrapper so later stop calls reach it.
     */
    inner class MyInvokeView(val phoneNum: String, val videoUrl: String): OnInvokeView {

        override fun invoke(view: View) {
            view.findViewById<TextView>(R.id.tv_phone_num).text = getDealWithPhoneNum(phoneNum)
            val layout = view.findViewById<FrameLayout>(R.id.cvv_video_parent)
            mVideoPlayerWrapper = VideoPlayerWrapper()
            mVideoPlayerWrapper?.initVideoView(this@WQSkinService,false)
            mVideoPlayerWrapper?.startPlayer(layout, videoUrl, false)
            mVideoPlayerWrapper?.videoView?.setVolume(1f, 1f)
            val mPhoneAddressTv = view.findViewById<TextView>(R.id.mPhoneAddressTv)
            mPhoneAddressTv?.let {
                mPhoneAddressTv.text = "${MobileNumberUtils.getGeo(phoneNum)} " +
                        "${MobileNumberUtils.getCarrier(MyApplication.getInstance(), phoneNum, 86)}"
            }

            val sdvHangDownPhone = view.findViewById<ImageView>(R.id.sdv_hang_down_phone)
            val sdvCallPhone = view.findViewById<ImageView>(R.id.sdv_call_phone)
            // Hang up: stop the video, end the call, then close the overlay by its tag.
            sdvHangDownPhone.setOnClickListener {
                mVideoPlayerWrapper?.onPause()
                mVideoPlayerWrapper?.onDestroy()
                endCall()
                //关闭窗口
                EasyFloat.dismiss("call")
            }
            // Accept: stops the video and closes the overlay on every version, but only answers
            // the call on API 26 and above.
            sdvCallPhone.setOnClickListener {
                mVideoPlayerWrapper?.onPause()
                mVideoPlayerWrapper?.onDestroy()
                //接电话
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    acceptCall(this@WQSkinService);
                }
                EasyFloat.dismiss("call")
            }
        }
    }

    /**
     * Only logs whether EasyFloat created the window; every other float event is ignored.
     */
    inner class MyFloatCallBack: OnFloatCallbacks {
        override fun createdResult(isCreated: Boolean, msg: String?, view: View?) {
            android.util.Log.d(this@WQSkinService.TAG, "createdResult: isCreated=$isCreated,msg=$msg")
        }

        override fun drag(view: View, event: MotionEvent) {
        }

        override fun dragEnd(view: View) {
        }

        override fun dismiss() {
        }

        override fun hide(view: View) {
        }

        override fun show(view: View) {
        }

        override fun touchEvent(view: View, event: MotionEvent) {
        }

    }

}
