/*
 * Shows a bottom-sheet form where the user enters or views one box item: a buy-or-pickup choice,
 * pickup and drop-off addresses, a description, an estimated price and up to four photos. The
 * arguments from newInstance choose the mode: editable mode reads and writes the shared
 * ActivityMain.modelBoxItem, and read-only mode only shows the ModelBoxItem that was passed in.
 * Each photo, from the camera or a picker, is copied into a dated JPEG under the public
 * Pictures/<app_name> folder and added to screenshotList. The adapter draws that same list. On
 * save the form checks its inputs, writes them into the shared model, swaps in the photo list and
 * notifies the host activity. On cancel it deletes the copied photo files that the shared model
 * does not hold.
 */
package com.almerel.passenger.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.comet.I.library.Utility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.almerel.passenger.R
import com.almerel.passenger.Activity.ActivityMain
import com.almerel.passenger.Services.UploadBoxImagesService
import com.almerel.passenger.Uitility.FileUtils
import com.almerel.passenger.Uitility.Util
import com.almerel.passenger.Uitility.Validation
import com.almerel.passenger.adapter.AdapterBoxScreenshots
import com.almerel.passenger.common.CommonUtils
import com.almerel.passenger.imagepicker.ImagePickerSetup
import com.almerel.passenger.imagepicker.ImagePickerView
import com.almerel.passenger.imagepicker.util.StringUtil
import com.almerel.passenger.model.BoxScreenshot
import com.almerel.passenger.model.ModelBoxItem

import java.io.File
import java.util.Calendar
import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

import kotlin.coroutines.CoroutineContext

/**
 * Also a CoroutineScope, so coroutines it launches run on the main dispatcher and are tied to its
 * own job.
 */
class FragmentEnterBoxBottomSheet : BottomSheetDialogFragment(), CoroutineScope {
    /**
     * Read from the arguments in onCreate. When false, every input is locked, and the save button
     * and photo chooser are hidden.
     */
    private var isEditable: Boolean = true
    /**
     * Item shown in read-only mode. It stays null in editable mode, where the shared
     * ActivityMain.modelBoxItem is used instead.
     */
    private var modelBox: ModelBoxItem? = null

    /**
     * Set in onAttach only if the host activity implements OnBoxSaveListener. When it is null,
     * save still works but no one is told.
     */
    private var onBoxSaveListener: OnBoxSaveListener? = null

    lateinit var fileUtil: FileUtils
    private lateinit var btnSave: Button
    private lateinit var tvNotice: TextView
    private lateinit var rgItemType: RadioGroup
    private lateinit var rbBuy: RadioButton
    private lateinit var rbPickup: RadioButton
    private lateinit var etPickupAddress: TextInputEditText
    private lateinit var etItemPrice: TextInputEditText
    private lateinit var etDropoffInputLayout: TextInputLayout
    private lateinit var etPickupInputLayout: TextInputLayout
    private lateinit var etItemPriceLayout: TextInputLayout
    private lateinit var etDropoffAddress: TextInputEditText
    private lateinit var etBoxDesc: TextInputEditText
    private lateinit var rvScreenshots: RecyclerView
    private lateinit var ivClose: ImageView
    private lateinit var layoutView: View
    private lateinit var layoutChooseScreenshot: LinearLayout
    private lateinit var layoutRvScreenshot: LinearLayout
    private lateinit var screenshotAdapter: AdapterBoxScreenshots

    /**
     * Used only in editable mode, to pick the first radio button: true checks pickup, false checks
     * buy.
     */
    private var isDeliveryTypeSend: Boolean = false
    /**
     * The camera target made by createImageUri just before the capture intent starts.
     * onActivityResult (request 3) reads it and then resets it to null.
     */
    private var cameraBoxPicture: BoxScreenshot? = null
    /**
     * Working copy of the photos. The adapter is given this same list, so adding to or removing
     * from it changes what is shown. It is copied back into the shared model only on save.
     */
    val screenshotList = mutableListOf<BoxScreenshot>()
    /**
     * Registered in onCreate, because a result launcher has to be registered before the fragment
     * is started.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Permissions checked before picking photos below Android 13 (TIRAMISU).
     */
    private var permissionsStorage: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Permissions checked before picking photos on Android 13 and later, where READ_MEDIA_IMAGES
     * takes over from the storage permissions.
     */
    val latestPermissionsStorage = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)


    private var job: Job = Job()
    /**
     * Main dispatcher plus job, so work launched in this scope runs on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


    /**
     * Put in place by the host activity, which is called once the box data has been written to
     * ActivityMain.modelBoxItem.
     */
    interface OnBoxSaveListener {
        fun onBoxSave()
    }

    /**
     * The cast throws if the activity does not implement the interface. The exception is caught
     * and only printed, so the listener stays null.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            onBoxSaveListener = activity as OnBoxSaveListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Reads the arguments, fills screenshotList and registers the result callback. All of this
     * happens before onCreateView builds the adapter over screenshotList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BoxDialog)
        // The keys must match the ones written in newInstance. A missing boolean reads as false,
        // which turns isEditable off when arguments exist without that key.
        arguments?.let {
            isEditable = it.getBoolean("isEditable")
            modelBox = it.getSerializable("modelBox") as ModelBoxItem?
            isDeliveryTypeSend = it.getBoolean("isDeliveryTypeSend")
        }
        fileUtil = FileUtils(activity)
        // Cleared first so the list is rebuilt from its source. In editable mode that source is
        // the shared model's photos, and in read-only mode it is the passed item's photos, or
        // nothing.
        screenshotList.clear()
        screenshotList.addAll(
            if (isEditable) ActivityMain.modelBoxItem.screenshotList
            else modelBox?.screenshotList ?: ArrayList()
        )
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A multi-select result carries its items in clipData. A single pick comes back in
                // data instead, which the else branch handles.
                val clipData: ClipData? = result.data?.clipData
                if (clipData != null && clipData.itemCount > 0) {
                    for (i in 0 until clipData.itemCount) {
                        val uri: Uri? = clipData.getItemAt(i)?.uri
                        if (uri != null) {
                            // Checked before each copy, so with 3 photos already present and 3
                            // picked, only the first is added. The limit toast then shows and the
                            // loop stops.
                            if (screenshotList.size >= IMAGE_LIMIT) {
                                Toast.makeText(
                                    context,
                                    StringUtil.getStringRes(
                                        requireActivity(),
                                        R.string.DialogBoxImageMaxLimit,
                                        IMAGE_LIMIT
                                    ),
                                    Toast.LENGTH_SHORT
                                ).show()
                                break
                            }
                            // Resolves the picked content Uri to a file path so it can be copied
                            // into the app's own Pictures subfolder, where it gets a generated
                            // name.
                            val filePath = fileUtil.getPath(uri)
                            val file = File(filePath)
                            val savePath = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/${
                                resources.getString(R.string.app_name)
                            }/${getFilenameWithDate()}.jpg"
                            // Without overwrite, copyTo throws if the target exists. The random
                            // digits in getFilenameWithDate make a name clash within the same
                            // second unlikely.
                            val newFile = file.copyTo(File(savePath))
                            // Above API 23 a content Uri from the app's FileProvider is used.
                            // Older versions use a plain file Uri.
                            val newUri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                FileProvider.getUriForFile(
                                    Utility.activity,
                                    "${Utility.activity.packageName}.provider",
                                    newFile
                                )
                            } else {
                                Uri.fromFile(newFile)
                            }
                            screenshotList.add(BoxScreenshot(newUri, newFile.path))
                        }
                    }
                } else {
                    val uri: Uri? = result.data?.data
                    if (uri != null) {
                        if (screenshotList.size < IMAGE_LIMIT) {
                            val filePath = fileUtil.getPath(uri)
                            val file = File(filePath)
                            val savePath = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/${
                                resources.getString(R.string.app_name)
                            }/${getFilenameWithDate()}.jpg"
                            val newFile = file.copyTo(File(savePath))
                            val newUri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                FileProvider.getUriForFile(
                                    Utility.activity,
                                    "${Utility.activity.packageName}.provider",
                                    newFile
                                )
                            } else {
                                Uri.fromFile(newFile)
                            }
                            screenshotList.add(BoxScreenshot(newUri, newFile.path))
                        } else {
                            Toast.makeText(
                                context,
                                StringUtil.getStringRes(
                                    requireActivity(),
                                    R.string.DialogBoxImageMaxLimit,
                                    IMAGE_LIMIT
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                // The adapter is set again so the RecyclerView rebinds and shows the new entries.
                if (screenshotList.isNotEmpty()) {
                    layoutRvScreenshot.visibility = View.VISIBLE
                    rvScreenshots.adapter = screenshotAdapter
                }
            }
        }
    }

    /**
     * Opens fully expanded, skips the collapsed state and blocks dragging, so the sheet cannot be
     * swiped away and closes only through the close button, save or a dialog cancel.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        dialog.behavior.isDraggable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutView = inflater.inflate(R.layout.layout_enter_box, container, false)
        initView()
        return layoutView
    }

    /**
     * Shows a Camera / Gallery / Cancel chooser only when the CAMERA permission is already
     * granted. A missing permission, or any exception while building the dialog, shows the
     * permission-error toast.
     */
    private fun selectImage() {
        try {
            if (requireActivity().packageManager.checkPermission(
                    Manifest.permission.CAMERA, requireActivity().packageName
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val items = arrayOf<CharSequence>(
                    resources.getString(R.string.Camera),
                    resources.getString(R.string.Gallery),
                    resources.getString(R.string.Cancel)
                )
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle(resources.getString(R.string.SelectOption))
                builder.setItems(items) { dialog, item ->
                    when {
                        // Items are matched by their label text, so the labels here must stay the
                        // same strings that were put into items.
                        items[item] == resources.getString(R.string.Camera) -> {
                            dialog.dismiss()
                            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            // The output file is created before the intent starts, so the camera
                            // app writes straight into it. The grant flags let the camera app
                            // write through the FileProvider Uri.
                            cameraBoxPicture = createImageUri()
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraBoxPicture?.uri)
                            cameraIntent.addFlags(
                                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            )
                            // Request code 3 is handled by the camera branch of onActivityResult.
                            startActivityForResult(cameraIntent, 3)
                        }
                        items[item] == resources.getString(R.string.Gallery) -> {
                            dialog.dismiss()
                            // Request code 4 is handled by the picker branch of onActivityResult,
                            // which reads a "selectedImages" Uri list.
                            ImagePickerView.Builder()
                                .setup(ImagePickerSetup(this))
                                .start(this, 4)
                        }
                        items[item] == resources.getString(R.string.Cancel) -> {
                            dialog.dismiss()
                        }
                    }
                }
                builder.show()
            } else {
                Toast.makeText(
                    activity,
                    resources.getString(R.string.PermissionError),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            Toast.makeText(
                activity,
                resources.getString(R.string.PermissionError),
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }

    // create file and return uri of captured camera image
    private fun createImageUri(): BoxScreenshot {
        val outputDirectory =
            File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/${
                resources.getString(
                    R.string.app_name
                )
            }")
        if (!outputDirectory.exists()) {
            outputDirectory.mkdirs()
        }
        val outputFile = File.createTempFile(getFilenameWithDate(), ".jpg", outputDirectory)
        val photoURI = Uri.fromFile(outputFile)
        val uri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            FileProvider.getUriForFile(
                Utility.activity, "${Utility.activity.packageName}.provider", outputFile
            )
        } else photoURI
        return BoxScreenshot(uri, outputFile.absolutePath)
    }

    /**
     * Builds a string of length random digits. nextInt(9) returns 0–8, so the digit 9 never
     * appears. A length of 0 gives an empty string.
     */
    fun randomString(length: Int): String {
        var result = ""
        for (i in 1..length) {
            result += Random().nextInt(9)
        }
        return result
    }

    /**
     * Makes names such as box_item_Y_M_D_H-m-s_NNNNNN. Fields are not zero-padded, and
     * Calendar.MONTH counts from 0, hence the +1.
     */
    fun getFilenameWithDate(): String {
        val now = Calendar.getInstance()
        val time =
            "${now.get(Calendar.YEAR)}_${now.get(Calendar.MONTH) + 1}_${now.get(Calendar.DAY_OF_MONTH)}_${
                now.get(
                    Calendar.HOUR_OF_DAY
                )
            }-${now.get(Calendar.MINUTE)}-${now.get(Calendar.SECOND)}"
        // The millisecond is 0–999, so this string has 1–3 digits.
        var name = "${now.get(Calendar.MILLISECOND)}"
        if (name.isBlank()) {
            name = randomString(4)
        }
        if (name.trim().length > 4) {
            name = name.substring(0, 3)
        }
        // Two random digits give 3–5 characters. The padding below then always brings the name to
        // exactly 6. For example, millisecond 5 gives "5" plus "37", which is "537", padded to
        // "537" plus three more digits. Millisecond 523 gives "523" plus two digits, then one
        // more.
        name += randomString(2)
        if (name.length < 6) {
            name += randomString(6 - name.length)
        } else if (name.length > 6) {
            name = name.substring(0, 5)
        }
        return "box_item_${time}_$name"
    }

    /**
     * Handles the camera capture (request 3) and picker results (4 and 3030) the same way as the
     * launcher: copy into a generated file, build a Uri and append while under IMAGE_LIMIT. A
     * result that is not RESULT_OK changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                3 -> {
                    if (screenshotList.size < IMAGE_LIMIT) {
                        // Records whether the file came from createImageUri. Only that file is
                        // deleted after copying. A file reached through a Uri the camera returned
                        // is left alone.
                        val isOwnTempFile = cameraBoxPicture != null
                        // If no pending target exists but the camera returned a Uri, that Uri and
                        // its resolved path are used instead.
                        if (cameraBoxPicture == null && data?.data != null) {
                            cameraBoxPicture = BoxScreenshot(data.data, fileUtil.getPath(data.data))
                        }
                        if (cameraBoxPicture != null) {
                            try {
                                val file = File(cameraBoxPicture?.path!!)
                                val savePath = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/${
                                    resources.getString(R.string.app_name)
                                }/${getFilenameWithDate()}.jpg"
                                // Overwrite is on here, unlike in the picker paths, so an existing
                                // file with the generated name is replaced rather than raising an
                                // error.
                                val newFile = file.copyTo(File(savePath), overwrite = true)
                                if (isOwnTempFile && File(cameraBoxPicture?.path).exists()) {
                                    File(cameraBoxPicture?.path).delete()
                                }
                                cameraBoxPicture?.uri =
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) FileProvider.getUriForFile(
                                        Utility.activity,
                                        "${Utility.activity.packageName}.provider",
                                        newFile
                                    ) else Uri.fromFile(newFile)
                                cameraBoxPicture?.path = newFile.path
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            screenshotList.add(cameraBoxPicture!!)
                        }
                    } else {
                        Toast.makeText(
                            context,
                            StringUtil.getStringRes(
                                requireActivity(),
                                R.string.DialogBoxImageMaxLimit,
                                IMAGE_LIMIT
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Reset on every camera result, including when the limit was reached, so a
                    // stale target is never reused by the next capture.
                    cameraBoxPicture = null
                }
                // Each Uri is checked against the limit on its own. With 2 photos present and 4
                // selected, 2 are added and 2 limit toasts are shown.
                4, 3030 -> {
                    data?.getParcelableArrayListExtra<Uri>("selectedImages")?.let { arrayList ->
                        for (uri in arrayList) {
                            uri?.let { imageUri ->
                                if (screenshotList.size < IMAGE_LIMIT) {
                                    val filePath = fileUtil.getPath(imageUri)
                                    val file = File(filePath)
                                    val savePath = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/${
                                        resources.getString(R.string.app_name)
                                    }/${getFilenameWithDate()}.jpg"
                                    val newFile = file.copyTo(File(savePath))
                                    val newUri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                        FileProvider.getUriForFile(
                                            Utility.activity,
                                            "${Utility.activity.packageName}.provider",
                                            newFile
                                        )
                                    } else {
                                        Uri.fromFile(newFile)
                                    }
                                    screenshotList.add(BoxScreenshot(newUri, newFile.path))
                                } else {
                                    Toast.makeText(
                                        context,
                                        StringUtil.getStringRes(
                                            requireActivity(),
                                            R.string.DialogBoxImageMaxLimit,
                                            IMAGE_LIMIT
                                        ),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }
            }

            // Runs after either branch. The list row is shown and rebound whenever at least one
            // photo exists.
            if (screenshotList.isNotEmpty()) {
                layoutRvScreenshot.visibility = View.VISIBLE
                rvScreenshots.adapter = screenshotAdapter
            }
        }
    }

    /**
     * Drops photos whose files were deleted while the fragment was not visible. Each such photo is
     * also removed from the shared model, but only on API 24 and later, where removeIf exists. One
     * toast is shown per missing file.
     */
    override fun onResume() {
        super.onResume()
        if (screenshotList.isNotEmpty()) {
            // iterate over a copy so entries can be removed from the list
            for (image in screenshotList.toList()) {
                val path = image.path
                if (path != null && !File(path).exists()) {
                    screenshotList.remove(image)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ActivityMain.modelBoxItem.screenshotList.removeIf { s -> s.path.equals(path) }
                    }
                    rvScreenshots.adapter = screenshotAdapter
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.DialogBoxErrorItemImageNoExist),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Runs on every close: save, close button or cancel. It takes focus off all fields and hides
     * the keyboard.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        etPickupAddress.clearFocus()
        etDropoffAddress.clearFocus()
        etBoxDesc.clearFocus()
        etItemPrice.clearFocus()
        Util.HideKeyboard()
    }

    /**
     * Runs only when the dialog is cancelled, not after dismiss(). Any photo that the shared
     * model's list does not contain (by equals) has its copied file and compressed file deleted,
     * so unsaved photos do not stay on disk.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (screenshotList.isNotEmpty()) {
            for (screenshot in screenshotList) {
                if (!ActivityMain.modelBoxItem.screenshotList.contains(screenshot)) {
                    val path = screenshot.path
                    if (path != null && File(path).exists()) {
                        File(path).delete()
                    }
                    val compressedFile = screenshot.compressedFile
                    if (compressedFile != null && compressedFile.exists()) {
                        compressedFile.delete()
                    }
                }
            }
        }
    }

    /**
     * Applies isEditable to the radio buttons, text fields, photo chooser and save button.
     * Read-only mode hides the chooser and the save button entirely instead of only disabling
     * them.
     */
    private fun changeEditable() {
        for (i in 0 until rgItemType.childCount) {
            (rgItemType.getChildAt(i) as RadioButton).isEnabled = isEditable
        }

        etPickupAddress.setReadOnly(!isEditable)
        etDropoffAddress.setReadOnly(!isEditable)
        etBoxDesc.setReadOnly(!isEditable)
        etItemPrice.setReadOnly(!isEditable)
        layoutChooseScreenshot.isClickable = isEditable
        layoutChooseScreenshot.isEnabled = isEditable
        layoutChooseScreenshot.visibility = if (isEditable) View.VISIBLE else View.GONE

        btnSave.isClickable = isEditable
        btnSave.isEnabled = isEditable
        btnSave.visibility = if (isEditable) View.VISIBLE else View.GONE
    }

    /**
     * Stops the field from taking focus or long-press actions, so no keyboard or text selection
     * appears. setText still works, which is how loadData fills read-only fields.
     */
    private fun TextInputEditText.setReadOnly(value: Boolean) {
        isFocusable = !value
        isFocusableInTouchMode = !value
        isLongClickable = !value
    }

    /**
     * Fills the fields from the shared model in editable mode, or from modelBox in read-only mode.
     * Checking a radio button here fires the listener set in initView, which shows or hides the
     * price field and notice.
     */
    private fun loadData() {
        etPickupAddress.setText(if (isEditable) ActivityMain.modelBoxItem.pickupAddress else modelBox?.pickupAddress)
        etDropoffAddress.setText(if (isEditable) ActivityMain.modelBoxItem.dropoffAddress else modelBox?.dropoffAddress)
        etBoxDesc.setText(if (isEditable) ActivityMain.modelBoxItem.itemDescription else modelBox?.itemDescription)
        etItemPrice.setText(if (isEditable) ActivityMain.modelBoxItem.boxItemPrice.toString() else modelBox?.boxItemPrice.toString())
        println("ActivityMain.modelBoxItem.buyOrPicku ${isDeliveryTypeSend}")

        if (isEditable) {
            if (isDeliveryTypeSend) {
                rbPickup.isChecked = true
            } else {
                rbBuy.isChecked = true
            }
        } else {
            // Stored code 1 means buy, matching what the save handler writes. Every other value
            // shows as pickup.
            if (modelBox?.buyOrPickup == 1) {
                rbBuy.isChecked = true
            } else {
                rbPickup.isChecked = true
            }

        }
    }

    /**
     * Binds views and wires listeners, then loads data. The check-change listener is set before
     * clearCheck and loadData so that the first selection already drives the price and notice
     * visibility.
     */
    private fun initView() {

        btnSave = layoutView.findViewById(R.id.btnSave)
        tvNotice = layoutView.findViewById(R.id.tvNotice)
        rgItemType = layoutView.findViewById(R.id.rgItemType)
        rbBuy = layoutView.findViewById(R.id.rbBuy)
        rbPickup = layoutView.findViewById(R.id.rbPickup)
        etPickupAddress = layoutView.findViewById(R.id.etPickupAddress)
        etItemPrice = layoutView.findViewById(R.id.etItemPrice)
        etDropoffInputLayout = layoutView.findViewById(R.id.etDropoffInputLayout)
        etPickupInputLayout = layoutView.findViewById(R.id.etPickupInputLayout)
        etItemPriceLayout = layoutView.findViewById(R.id.etItemPriceLayout)
        etDropoffAddress = layoutView.findViewById(R.id.etDropoffAddress)
        etBoxDesc = layoutView.findViewById(R.id.etBoxDesc)
        rvScreenshots = layoutView.findViewById(R.id.rvScreenshots)
        ivClose = layoutView.findViewById(R.id.ivClose)
        layoutChooseScreenshot = layoutView.findViewById(R.id.layoutChooseScreenshot)
        layoutRvScreenshot = layoutView.findViewById(R.id.layoutRvScreenshot)


        etItemPriceLayout.hint = resources.getString(
            R.string.item_box_estimate_price,
            CommonUtils.modelUserDashBoard.getCurrencySymbol()
        )
        if (!isEditable) {
            // In read-only mode an address that is blank after trimming hides its field. A null
            // address keeps the field visible.
            etPickupInputLayout.visibility = if (modelBox?.pickupAddress?.trim()?.isEmpty() == true) View.GONE else View.VISIBLE
            etDropoffInputLayout.visibility = if (modelBox?.dropoffAddress?.trim()?.isEmpty() == true) View.GONE else View.VISIBLE
        }
        changeEditable()

        // Stops the sheet's parent from taking touch events while the description field is
        // pressed, so the multi-line text can scroll. The block is released on ACTION_UP, and
        // returning false lets the field still handle the touch.
        etBoxDesc.setOnTouchListener { v, event ->
            if (v.id == R.id.etBoxDesc) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        // Closes with dismiss() after 100 ms, giving the keyboard-hide calls time to run first.
        // Because this is not a cancel, onCancel's file cleanup does not run on this path.
        ivClose.setOnClickListener {
            hideKeyBoard()
            etPickupAddress.clearFocus()
            etDropoffAddress.clearFocus()
            etBoxDesc.clearFocus()
            etItemPrice.clearFocus()
            Util.HideKeyboard()
            try {
                val context = activity
                if (context != null) {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(context.currentFocus?.windowToken, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Handler().postDelayed({
                dismiss()
            }, 100)
        }

        tvNotice.text = String.format(requireActivity().resources.getString(R.string.DialogBoxMsgMaxBuyLimit), Util.fixAmountFormat(CommonUtils.modelUserDashBoard.boxBuyLimit))
        // The adapter gets the same screenshotList instance and the edit flag. When it reports
        // that the last photo was removed, the photo row is hidden.
        screenshotAdapter = AdapterBoxScreenshots(
            requireContext(),
            screenshotList,
            object : AdapterBoxScreenshots.OnBoxScreenshotRefreshListener {
                override fun onRemoved() {
                    if (screenshotList.isEmpty()) {
                        layoutRvScreenshot.visibility = View.GONE
                    }
                }
            },
            isEditable
        )
        rvScreenshots.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvScreenshots.setHasFixedSize(true)
        rvScreenshots.adapter = screenshotAdapter
        if (screenshotList.isNotEmpty()) {
            layoutRvScreenshot.visibility = View.VISIBLE
        } else {
            layoutRvScreenshot.visibility = View.GONE
        }

        // Only the buy option needs a price. Choosing it shows the price field and the buy-limit
        // notice, and any other choice, including a cleared check (-1), hides both.
        rgItemType.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbBuy) {
                tvNotice.visibility = View.VISIBLE
                etItemPriceLayout.visibility = View.VISIBLE
            } else {
                tvNotice.visibility = View.GONE
                etItemPriceLayout.visibility = View.GONE
            }
        }

        // Clears any check the layout starts with, so the check loadData sets always counts as a
        // change and updates visibility.
        rgItemType.clearCheck()
        loadData()
        Util.ShowKeyboard(etBoxDesc)
        btnSave.setOnClickListener {
            // Save needs a chosen type, a non-blank description and editable mode. In read-only
            // mode it simply returns with no toast.
            if (rgItemType.checkedRadioButtonId == -1 || etBoxDesc.text.toString().trim()
                    .isBlank() || !isEditable
            ) {
                if (rgItemType.checkedRadioButtonId == -1) {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.DialogBoxErrorItemType),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (etBoxDesc.text.toString().isBlank()) {
                    Util.ShowKeyboard(etBoxDesc)
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.DialogBoxErrorItemName),
                        Toast.LENGTH_LONG
                    ).show()
                }
                return@setOnClickListener
            }
            when (rgItemType.checkedRadioButtonId) {
                R.id.rbBuy -> {
                    // For buy, the price must parse to a number above 0 and at most boxBuyLimit.
                    // With a limit of 50, "60" is cleared with the max-price toast, while "0",
                    // "-3" or "abc" (parsed as 0) get the enter-price toast. The later toFloat
                    // cannot fail, because toFloatOrNull already returned a value here.
                    if (!etItemPrice.text.toString().isBlank() && !((etItemPrice.text.toString()
                            .toFloatOrNull() ?: 0f) <= 0)
                    ) {
                        if (etItemPrice.text.toString()
                                .toFloat() > CommonUtils.modelUserDashBoard.boxBuyLimit
                        ) {
                            etItemPrice.setText("")
                            Util.ShowKeyboard(etItemPrice)
                            Toast.makeText(
                                requireContext(),
                                resources.getString(
                                    R.string.max_est_price,
                                    CommonUtils.modelUserDashBoard.getCurrencySymbol() + " " + CommonUtils.modelUserDashBoard.boxBuyLimit
                                ),
                                Toast.LENGTH_LONG
                            ).show()
                            return@setOnClickListener
                        }
                    } else {
                        etItemPrice.setText("")
                        Util.ShowKeyboard(etItemPrice)
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.please_enter_item_est_text),
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    }
                }
            }

            val uploadService = Intent(activity, UploadBoxImagesService::class.java)
            // Any running photo-upload service is stopped before the shared model's photo list is
            // changed below.
            if (Util.IsServiceRunning(UploadBoxImagesService::class.java)) {
                activity?.stopService(uploadService)
            }
            hideKeyBoard()
            etPickupAddress.clearFocus()
            etDropoffAddress.clearFocus()
            etBoxDesc.clearFocus()
            etItemPrice.clearFocus()
            Util.HideKeyboard()
            ActivityMain.modelBoxItem.pickupAddress = etPickupAddress.text.toString()
            ActivityMain.modelBoxItem.dropoffAddress = etDropoffAddress.text.toString()
            ActivityMain.modelBoxItem.itemDescription = etBoxDesc.text.toString()
            // An empty price keeps the model's old value. Text that does not parse is stored as 0.
            if (etItemPrice.text.toString().isNotEmpty()) {
                ActivityMain.modelBoxItem.boxItemPrice = etItemPrice.text.toString().toFloatOrNull() ?: 0f
            }
            // Buy is stored as 1 only when the dashboard's butlerBuy flag is on. Otherwise the
            // item is always stored as 2, even if buy was checked.
            if (CommonUtils.modelUserDashBoard.butlerBuy) {
                if (rbBuy.isChecked) {
                    ActivityMain.modelBoxItem.buyOrPickup = 1
                } else {
                    ActivityMain.modelBoxItem.buyOrPickup = 2
                }
            } else {
                ActivityMain.modelBoxItem.buyOrPickup = 2
            }
            // Runs when either list has photos, so removing every photo still clears the shared
            // list. runBlocking holds this click handler until saveBoxScreenshots returns, and
            // only then is the shared list replaced.
            if (screenshotList.isNotEmpty() || ActivityMain.modelBoxItem.screenshotList.isNotEmpty()) {
                runBlocking(Dispatchers.IO) {
                    saveBoxScreenshots(this@FragmentEnterBoxBottomSheet)
                }
                ActivityMain.modelBoxItem.screenshotList.clear()
                ActivityMain.modelBoxItem.screenshotList.addAll(screenshotList)
            }

            try {
                // Asks the media scanner to index the public Pictures folder so the copied photos
                // can be seen by other apps. Any failure is only printed.
                val intent = if (Build.VERSION.SDK_INT >= 19) {
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                        data = Uri.parse(
                            "file://${
                                Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES
                                )
                            }"
                        )
                    }
                } else {
                    Intent(
                        Intent.ACTION_MEDIA_MOUNTED, Uri.parse(
                            "file://${
                                Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES
                                )
                            }"
                        )
                    )
                }
                activity?.sendBroadcast(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The listener is called after the shared model is fully updated, then the sheet is
            // dismissed rather than cancelled, so the saved photo files are kept.
            onBoxSaveListener?.onBoxSave()
            dismiss()
        }
        // Picks the permission set by API level. Only when Validation.CheckPermissions returns
        // true does it either open the chooser (under IMAGE_LIMIT) or show the limit toast.
        layoutChooseScreenshot.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (Validation.CheckPermissions(
                        latestPermissionsStorage,
                        CommonUtils.StoragePermission
                    )
                ) {
                    if (screenshotList.size < IMAGE_LIMIT) {
                        selectImage()
                    } else {
                        Toast.makeText(
                            context,
                            StringUtil.getStringRes(
                                requireActivity(),
                                R.string.DialogBoxImageMaxLimit,
                                IMAGE_LIMIT
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                if (Validation.CheckPermissions(
                        permissionsStorage,
                        CommonUtils.StoragePermission
                    )
                ) {
                    if (screenshotList.size < IMAGE_LIMIT) {
                        selectImage()
                    } else {
                        Toast.makeText(
                            context,
                            StringUtil.getStringRes(
                                requireActivity(),
                                R.string.DialogBoxImageMaxLimit,
                                IMAGE_LIMIT
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Hides the keyboard for the first focused view, in this order. Only one branch runs, and
     * nothing happens if none of them has focus.
     */
    private fun hideKeyBoard() {
        when {
            etDropoffAddress.isFocused -> {
                activity?.let { hideSoftKeyBoard(it, etDropoffAddress) }
            }
            etBoxDesc.isFocused -> {
                activity?.let { hideSoftKeyBoard(it, etBoxDesc) }
            }
            etItemPrice.isFocused -> {
                activity?.let { hideSoftKeyBoard(it, etItemPrice) }
            }
            etDropoffInputLayout.isFocused -> {
                activity?.let { hideSoftKeyBoard(it, etDropoffInputLayout) }
            }
            etPickupAddress.isFocused -> {
                activity?.let { hideSoftKeyBoard(it, etPickupAddress) }
            }
            etPickupInputLayout.isFocused -> {
                activity?.let { hideSoftKeyBoard(it, etPickupInputLayout) }
            }
        }

    }

    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless the user opened it explicitly. Errors from the
     * service lookup are caught and printed.
     */
    fun hideSoftKeyBoard(context: Context, view: View) {
        try {
            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Largest number of photos one box item can hold. Every add path checks it before
         * appending.
         */
        private const val IMAGE_LIMIT = 4

        /**
         * Default values give an editable sheet bound to the shared model, with buy checked first.
         */
        @JvmStatic
        fun newInstance(
            isEditable: Boolean = true,
            modelBox: ModelBoxItem? = null,
            isDeliveryTypeSend: Boolean = false
        ) = FragmentEnterBoxBottomSheet().apply {
            // These keys are the ones onCreate reads, so renaming one here means renaming it there
            // too.
            arguments = Bundle().apply {
                putSerializable("modelBox", modelBox)
                putBoolean("isEditable", isEditable)
                putBoolean("isDeliveryTypeSend", isDeliveryTypeSend)
            }
        }
    }
}
