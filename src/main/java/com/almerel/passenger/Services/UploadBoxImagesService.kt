/*
 * Runs a foreground Android service that uploads the screenshots held in ActivityMain.modelBoxItem
 * to S3, under a folder named by a date passed in the start intent. onCreate sizes the progress
 * bar from the screenshot count, sets up the S3 client and TransferUtility, and shows the
 * foreground notification. onStartCommand then reads the date and calls uploadBoxImages, which
 * launches uploadCoroutine to enqueue one transfer per screenshot. Each transfer listener deletes
 * its file, removes it from the shared list and recomputes progress, and the last one calls
 * completeUpload, which broadcasts a media scan, may show a toast and stops the service.
 */
package com.almerel.passenger.Services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.util.Log

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.android.comet.I.library.Utility
import com.almerel.passenger.Activity.ActivityMain
import com.almerel.passenger.Activity.MyApplication
import com.almerel.passenger.Constant.Constants
import com.almerel.passenger.R
import com.almerel.passenger.model.ModelBoxItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class UploadBoxImagesService : Service() {

    companion object {
        /**
         * The same id is used for startForeground and for every progress notify, so each update
         * replaces the foreground notification instead of adding another.
         */
        private const val notificationID = 520
        /**
         * Key of the string extra that names the S3 folder; onStartCommand stops the service when
         * it is absent or empty.
         */
        const val EXTRA_FOLDER_DATE = "extraParamUploadDate"
    }

    private var s3Client: AmazonS3Client? = null
    var transferUtility: TransferUtility? = null
    private var date: String? = null

    /**
     * Total progress units, the screenshot count times 50; for example, 4 screenshots give 200.
     */
    var maxProgress = 0
    /**
     * Units already settled; it reaches maxProgress once the shared screenshot list is empty.
     */
    var progress = 0
    /** Set when a transfer ends FAILED or CANCELED, so the batch is not reported as uploaded. */
    private var uploadFailed = false
    var notificationManager: NotificationManager? = null
    var notification : Notification.Builder? = null

    override fun onDestroy() {
        super.onDestroy()
        progress = 0
        maxProgress = 0
    }

    /**
     * START_STICKY is returned even on the stop branch; a sticky restart with no pending start
     * delivers a null intent, which takes that branch again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null || !intent.hasExtra(EXTRA_FOLDER_DATE) || intent.getStringExtra(EXTRA_FOLDER_DATE).isNullOrEmpty()) {
            stopSelf()
        } else {
            date = intent.getStringExtra(EXTRA_FOLDER_DATE)
            uploadBoxImages()
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        maxProgress = 0
        // stopSelf only requests the stop, so the setup below still runs and the notification is
        // still shown before the service ends.
        if (ActivityMain.modelBoxItem == null || ActivityMain.modelBoxItem.screenshotList.isNullOrEmpty()) {
            ActivityMain.modelBoxItem = ModelBoxItem()
            stopSelf()
        } else {
            // Each screenshot counts for 50 progress units
            maxProgress = ActivityMain.modelBoxItem.screenshotList.size * 50
        }

        // This must be set before createNotification, because on Android O and later the channel
        // is registered through this manager.
        notificationManager = MyApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        initAws()
        notification = createNotification("Hold up! Uploading your items")
        startForeground(notificationID, notification?.build())
    }

    private fun initAws(){
        val transferUtilityOptions = TransferUtilityOptions()
        // With a pool of one thread, the enqueued transfers run one after another rather than in
        // parallel.
        transferUtilityOptions.transferThreadPoolSize = 1

        // Credentials come from the Cognito identity pool and region in Constants, and the S3
        // client is pinned to that same region.
        val credentialsProvider = CognitoCachingCredentialsProvider(Utility.activity, Constants.poolId, Constants.AWS_REGION)
        s3Client = AmazonS3Client(credentialsProvider)
        s3Client?.setRegion(Region.getRegion(Constants.AWS_REGION))

        transferUtility = TransferUtility.builder().context(this).
            defaultBucket(Constants.AmazonS3Name).
            awsConfiguration(AWSMobileClient.getInstance().configuration).
            s3Client(s3Client).
            transferUtilityOptions(transferUtilityOptions).
            build()
    }

    suspend fun uploadCoroutine(){
        GlobalScope.async(Dispatchers.IO) {
            try {
                for(screenShot in ActivityMain.modelBoxItem.screenshotList.toList()) {
                    val uploadObserver = transferUtility?.upload(
                        "box-item-images/" + date + "/" + screenShot.getFileName(),
                        screenShot.compressedFile,
                        CannedAccessControlList.Private
                    )
                    uploadObserver?.setTransferListener(object : TransferListener {
                        override fun onStateChanged(id: Int, state: TransferState) {
                            // Failed and canceled transfers are counted like completed ones: the
                            // local file is deleted and the item is dropped from the list, so
                            // progress still advances, but no success is shown.
                            if (state == TransferState.COMPLETED || state == TransferState.FAILED || state == TransferState.CANCELED) {
                                if (state != TransferState.COMPLETED) uploadFailed = true
                                screenShot.delete()
                                ActivityMain.modelBoxItem.screenshotList.remove(screenShot)
                                // Progress is derived from what remains rather than incremented.
                                // For example, with 4 screenshots maxProgress is 200; after the
                                // first transfer settles, 3 remain and progress is 200 - 150 = 50;
                                // after the last, 0 remain and progress is 200.
                                progress = maxProgress - ActivityMain.modelBoxItem.screenshotList.size * 50
                                notification?.setProgress(maxProgress, progress, false)
                                notificationManager?.notify(notificationID, notification?.build())
                                if (progress == maxProgress && (ActivityMain.modelBoxItem.screenshotList == null || ActivityMain.modelBoxItem.screenshotList.isEmpty())) {
                                    // cancel targets the enclosing async coroutine, and
                                    // completeUpload then finishes the batch.
                                    cancel()
                                    completeUpload()
                                }
                            }
                        }

                        override fun onProgressChanged(
                            id: Int,
                            bytesCurrent: Long,
                            bytesTotal: Long
                        ) {
                        }

                        override fun onError(id: Int, ex: Exception) {
                        }

                    })
                }
            } catch (exception: Exception){
                // If enqueuing throws, every remaining local file is deleted and the shared item
                // is reset, so those screenshots are dropped and not retried.
                Log.e("UploadBoxImagesService", "Enqueuing box image uploads failed", exception)
                for(item in ActivityMain.modelBoxItem.screenshotList) {
                    item.delete()
                }
                ActivityMain.modelBoxItem = ModelBoxItem()
                cancel()
                completeUpload()
            }
        }.await()
    }

    /**
     * Called both from the last transfer callback and from the failure path. An empty list means
     * the batch is done, so the shared item is replaced with a fresh one.
     */
    fun completeUpload() {
        if (ActivityMain.modelBoxItem.screenshotList.isEmpty()) {
            ActivityMain.modelBoxItem = ModelBoxItem()
        }

        // From KitKat on, a scan request for the public Pictures directory is broadcast; older
        // versions broadcast ACTION_MEDIA_MOUNTED with the same path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.setData(
                Uri.parse("file://" + Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES)));
            sendBroadcast(intent);
        } else {
            sendBroadcast(Intent(Intent.ACTION_MEDIA_MOUNTED,
                Uri.parse("file://" + Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES))));
        }

        // The success toast appears only when every screenshot has been counted and none failed.
        if (progress == maxProgress && !uploadFailed)
            Utility.Toast("Upload Successfully!")
        // Removing the foreground notification before stopSelf clears the ongoing progress entry.
        stopForeground(true)
        stopSelf()
    }

    /**
     * initAws runs again if onCreate did not leave a TransferUtility. The launch is on the main
     * dispatcher, and uploadCoroutine moves its own work to IO.
     */
    private fun uploadBoxImages(){
        if (transferUtility == null)
            initAws()
        if (!ActivityMain.modelBoxItem.screenshotList.isEmpty()) {
            GlobalScope.launch(Dispatchers.Main) {
                uploadCoroutine()
            }
        }
        else {
            ActivityMain.modelBoxItem = ModelBoxItem()
            stopSelf()
        }
    }

    /**
     * On Android O and later, the channel "BOX IMAGE NOTIFICATION" is registered on each call. The
     * builder takes the current maxProgress and progress, which is why onCreate calls this only
     * after maxProgress is set.
     */
    fun createNotification(message: String): Notification.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = MyApplication.getAppContext().getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel("BOX IMAGE NOTIFICATION", name, importance)
            mChannel.description = message
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            notificationManager?.createNotificationChannel(mChannel)
        }

        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(MyApplication.getAppContext(), "BOX IMAGE NOTIFICATION")
        else Notification.Builder(MyApplication.getAppContext()))
            .setContentTitle(MyApplication.getAppContext().getString(R.string.app_name))
            .setContentText(message)
            .setOngoing(true)
            .setProgress(maxProgress, progress, false)
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(Notification.PRIORITY_HIGH)
    }
}
