/*
 * Runs a foreground service whose ongoing notification shows a custom view with three buttons
 * (hair, air, bell), each opening SplashActivity. All the work happens once in onCreate: it builds
 * the intents, makes sure the "notify" channel exists on Android O and later, wires the buttons
 * into the RemoteViews and calls startForeground. For each button it looks up the sounds of a
 * fixed category id and attaches the first one as the "Sound" extra. onStartCommand and onBind add
 * no behaviour, so the notification stays up until the service is stopped.
 */
package lanvetra.prank.funnyprank.sound.ui.noti

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.model.Category
import lanvetra.prank.funnyprank.sound.model.Sound
import lanvetra.prank.funnyprank.sound.ui.activity.SplashActivity

class NotifyService : Service() {

    override fun onCreate() {
        super.onCreate()
        val REQUEST_CODE = 100
        var hairPendingIntent: PendingIntent? = null
        val hairAction = Intent("ACTION_HAIR")
        hairAction.setPackage(packageName)

        var airPendingIntent: PendingIntent? = null
        val airAction = Intent("ACTION_AIR")
        airAction.setPackage(packageName)

        var ringPendingIntent: PendingIntent? = null
        val ringAction = Intent("ACTION_BELL")
        ringAction.setPackage(packageName)

        // From Android 12 (S), every PendingIntent must state its mutability, so FLAG_MUTABLE is
        // required there; older releases also get FLAG_CANCEL_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hairPendingIntent = PendingIntent.getBroadcast(baseContext, REQUEST_CODE, hairAction, PendingIntent.FLAG_MUTABLE)
            airPendingIntent = PendingIntent.getBroadcast(baseContext, REQUEST_CODE, airAction, PendingIntent.FLAG_MUTABLE)
            ringPendingIntent = PendingIntent.getBroadcast(baseContext, REQUEST_CODE, ringAction, PendingIntent.FLAG_MUTABLE)
        }
        else {
            hairPendingIntent = PendingIntent.getBroadcast(baseContext, REQUEST_CODE, hairAction, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
            airPendingIntent = PendingIntent.getBroadcast(baseContext, REQUEST_CODE, airAction, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
            ringPendingIntent = PendingIntent.getBroadcast(baseContext, REQUEST_CODE, ringAction, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)
        }

        // On O and later a notification without a registered channel is not shown, so the channel
        // is created before building. Creating an existing id again does not reset the user's
        // settings. Below O, channels do not exist and the empty id is ignored.
        val channelId: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("notify", "notify", NotificationManager.IMPORTANCE_DEFAULT)
            channel.setLightColor(Color.GRAY)
            channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            channel.enableLights(true)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                channel)
            "notify"
        }
        else {
            ""
        }
        val intent = Intent(applicationContext, SplashActivity::class.java)
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK replaces
        // any existing task, so the tap always starts fresh at the splash screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent =
            PendingIntent.getActivity( this,0, intent, PendingIntent.FLAG_MUTABLE)
        val builder = NotificationCompat.Builder(this,channelId)
        val contentView = RemoteViews(packageName, R.layout.notify_view)

        val hairIntent = Intent(applicationContext, SplashActivity::class.java)
        var hairFlags = PendingIntent.FLAG_UPDATE_CURRENT
        // FLAG_IMMUTABLE only exists from API 23 (M), so it is added conditionally; on S and later
        // it also satisfies the mutability requirement.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hairFlags = hairFlags or PendingIntent.FLAG_IMMUTABLE
        }
        hairIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val hairCategory = Category()
        hairCategory.id = "1"
        val hairSounds: MutableList<Sound> = Sound.getSound(this, hairCategory)
        // If the category has no sounds, no "Sound" extra is attached and the button just opens
        // the splash screen.
        if (hairSounds.size > 0) {
            hairIntent.putExtra("Sound",hairSounds[0])
        }
        val pendingIntentHair = PendingIntent.getActivity(this,0,hairIntent,hairFlags)

        val airIntent = Intent(applicationContext, SplashActivity::class.java)
        var airFlags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            airFlags = airFlags or PendingIntent.FLAG_IMMUTABLE
        }
        airIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val airCategory = Category()
        airCategory.id = "2"
        val airSounds: MutableList<Sound> = Sound.getSound(this, airCategory)
        if (airSounds.size > 0) {
            airIntent.putExtra("Sound",airSounds[0])
        }
        // Intent equality ignores extras, so these three SplashActivity intents would match one
        // another. The distinct request codes 0, 1 and 2 keep them as separate PendingIntents, and
        // FLAG_UPDATE_CURRENT does not overwrite one button's sound with another's.
        val pendingIntentAir = PendingIntent.getActivity(this,1,airIntent,airFlags)

        val bellIntent = Intent(applicationContext, SplashActivity::class.java)
        var bellFlags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bellFlags = bellFlags or PendingIntent.FLAG_IMMUTABLE
        }
        bellIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val bellCategory = Category()
        bellCategory.id = "3"
        val bellSounds: MutableList<Sound> = Sound.getSound(this, bellCategory)
        if (bellSounds.size > 0) {
            bellIntent.putExtra("Sound",bellSounds[0])
        }
        val pendingIntentBell = PendingIntent.getActivity(this,2,bellIntent,bellFlags)

        contentView.setOnClickPendingIntent(R.id.btn_hair, pendingIntentHair)
        contentView.setOnClickPendingIntent(R.id.btn_air, pendingIntentAir)
        contentView.setOnClickPendingIntent(R.id.btn_bell, pendingIntentBell)

        builder.setSmallIcon(R.drawable.ic_notify)
        // DEFAULT_LIGHTS also sets FLAG_SHOW_LIGHTS.
        builder.setDefaults(Notification.DEFAULT_LIGHTS)
        // Null sound and vibration keep the notification silent before O; from O on, the channel's
        // settings decide this instead.
        builder.setSound(null)
        builder.setVibrate(null)
        builder.setAutoCancel(false)
        // Priority is only used before O; later releases use the channel importance, which is
        // IMPORTANCE_DEFAULT here.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setCategory(Notification.CATEGORY_SERVICE)
        // Ongoing plus no auto-cancel means the user can neither swipe the notification away nor
        // dismiss it by tapping.
        builder.setOngoing(true)
        builder.setShowWhen(true)
        builder.setWhen(System.currentTimeMillis())
        builder.setContentIntent(pendingIntent)
        // DecoratedCustomViewStyle keeps the system header and icon around the custom layout
        // instead of letting the RemoteViews fill the whole notification.
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        builder.setCustomContentView(contentView)
        val notification = builder.build()
        // When the service was started with startForegroundService, calling this in onCreate meets
        // the requirement to enter the foreground promptly. 1555 is the notification id, and it is
        // also needed to update the notification later.
        startForeground(1555, notification)

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }
    /**
     * Returning null means clients cannot bind; the service only works through being started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
