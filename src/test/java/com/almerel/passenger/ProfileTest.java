package com.almerel.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.almerel.passenger.Activity.ActivityAddSavedPlace;
import com.almerel.passenger.Activity.ActivityEditProfile;
import com.almerel.passenger.Activity.ActivityMain;
import com.almerel.passenger.Activity.ActivityPrivacyPolicy;
import com.almerel.passenger.Activity.ActivitySettings;
import com.almerel.passenger.Activity.ActivityTrustedContacts;
import com.almerel.passenger.Activity.UserVerificationProofActivity;
import com.almerel.passenger.Constant.Constants;
import com.android.comet.I.library.Utility;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import stub.aws.AwsStandIn;

/** Identity proof, profile, saved places, trusted contacts and the other settings rows. */
public class ProfileTest extends AppTest {

    @Test
    public void documentPhotosUploadedSubmittedAndApproved() throws Exception {
        AwsStandIn aws = AwsStandIn.shared();
        // Rider 503 is a deep copy of seeded rider 502, so editing it leaves 502 alone; its
        // approval flags are 0 and its submitted flag is false, which is what sends the app to the
        // proof screen that startApp is cast to below.
        JsonObject user = backend.store.users.get("502").deepCopy();
        user.addProperty("userId", "503");
        user.addProperty("userMobile", "+91 9000000503");
        user.addProperty("userEmail", "new@example.com");
        user.addProperty("isProfileApproved", 0);
        user.addProperty("isDocumentApproved", 0);
        user.addProperty("isAppSideSubmited", false);
        backend.store.users.put("503", user);
        signIn("503");
        // Camera and image-read permissions are granted before the screen opens, so choosing a
        // photo source is not held up by a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // A real 800x600 JPEG on disk, so the app has actual image bytes to read and upload.
        File photo = Files.createTempFile("photo", ".jpg").toFile();
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ShadowContentResolver.registerProviderInternal("media", new Row(new String[]{"_data"}, photo.getPath()));

        UserVerificationProofActivity screen = (UserVerificationProofActivity) startApp();
        // The profile picture tile and then the proof tile each go through the same pick: open the
        // source dialog, choose row 1, then hand back a gallery result.
        for (int tile : new int[]{R.id.llUserProfilePicture, R.id.llUserProof}) {
            click(screen.findViewById(tile));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // Gallery
            // The result the gallery would return is injected directly, pointing at a media URI
            // that Row answers with the temp file.
            shadowOf(screen).callOnActivityResult(UserVerificationProofActivity.PICK_IMAGE_GALLERY, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        }
        String bucket = Constants.AmazonS3Name;
        // The upload keys follow VerificationIDs/<userId>_profile.jpg and
        // VerificationIDs/<userId>_proof.jpg; both must exist before the local copies are
        // compared.
        waitFor(() -> aws.object(bucket, "VerificationIDs/503_profile.jpg") != null && aws.object(bucket, "VerificationIDs/503_proof.jpg") != null);
        // The app keeps a local copy of each picked image in imageDir; exactly two are expected.
        File[] saved = screen.getDir("imageDir", 0).listFiles();
        assertEquals(2, saved.length);
        // listFiles gives no fixed order, so each local copy only has to match one of the two
        // uploaded objects byte for byte.
        for (File f : saved) {
            byte[] local = Files.readAllBytes(f.toPath());
            assertTrue(Arrays.equals(local, aws.object(bucket, "VerificationIDs/503_profile.jpg"))
                    || Arrays.equals(local, aws.object(bucket, "VerificationIDs/503_proof.jpg")));
        }
        View submit = screen.findViewById(R.id.tvSubmit);
        waitFor(submit::isEnabled);
        click(submit);
        waitFor(() -> screen.getString(R.string.profile_validation_progress).equals(((TextView) submit).getText().toString()));
        assertTrue(user.get("isAppSideSubmited").getAsBoolean());
        assertEquals(1, user.get("isProfileApproved").getAsInt());
        assertEquals(1, user.get("isDocumentApproved").getAsInt());

        // the reviewer approves both; back on the screen, the rider is let in
        JsonObject decision = new JsonObject();
        // A reviewer decision for rider 503 approving both the profile and the document.
        decision.addProperty("userId", "503");
        decision.addProperty("profile", true);
        decision.addProperty("document", true);
        post("stub/approve", decision);
        // Pausing and then resuming the screen stands in for the rider leaving and returning; the
        // test expects the screen to finish after resume and the main screen to be the next one
        // started.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        waitFor(screen::isFinishing);
        assertTrue(followNext() instanceof ActivityMain);
    }

    @Test
    public void profileNameAndEmailChanged() throws Exception {
        // Name and email are each changed through their own change screen before the single Update
        // tap sends them together.
        ActivityEditProfile edit = openEditProfile();
        change(edit, R.id.Linear_Edit_Profile_First_Name, "Asha Menon");
        change(edit, R.id.Linear_Edit_Profile_Email, "asha.menon@example.com");
        click(edit.findViewById(R.id.btn_Setting_Update_Profile));
        JsonObject user = backend.store.users.get("501");
        waitFor(() -> ShadowToast.showedToast(edit.getString(R.string.ProfileUpdated)));
        assertEquals("Asha Menon", user.get("userName").getAsString());
        assertEquals("asha.menon@example.com", user.get("userEmail").getAsString());
        // The number is asserted unchanged, since only name and email were edited.
        assertEquals("+91 9876543210", user.get("userMobile").getAsString());
        assertEquals(2, user.get("userGender").getAsInt()); // the gender, not touched, is sent as it was
        // With a new email the record's is_user_verified is 0, and the verify-email row is
        // expected to be visible.
        assertEquals(0, user.get("is_user_verified").getAsInt());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.linearVerifyEmail).getVisibility());
        assertEquals("Asha Menon", Utility.GetPreferenceS("userName"));
    }

    @Test
    public void duplicateEmailRefused() throws Exception {
        ActivityEditProfile edit = openEditProfile();
        change(edit, R.id.Linear_Edit_Profile_Email, "Vikram@example.com");
        click(edit.findViewById(R.id.btn_Setting_Update_Profile));
        waitFor(() -> ShadowToast.showedToast(edit.getString(R.string.EmailIsExist)));
        assertEquals("asha@example.com", backend.store.users.get("501").get("userEmail").getAsString());
        assertEquals("asha@example.com", Utility.GetPreferenceS("userEmail"));
    }

    @Test
    public void emailVerificationSent() throws Exception {
        // Marking the rider unverified first is what makes the verify-email row available to tap.
        backend.store.users.get("501").addProperty("is_user_verified", 0);
        ActivityEditProfile edit = openEditProfile();
        click(edit.findViewById(R.id.linearVerifyEmail));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView header = ShadowDialog.getLatestDialog().findViewById(R.id.tvHeader);
        assertEquals(edit.getString(R.string.verification_email_sent), header.getText().toString());
        // One verification request raises user_verify_req_count from its seeded state to 1.
        assertEquals(1, backend.store.users.get("501").get("user_verify_req_count").getAsInt());
    }

    @Test
    public void settingsOpenWithoutAStoredNumber() throws Exception {
        signIn("501");
        Utility.SavePreference("userMobile", ""); // what the login saves when its answer has no number
        ActivitySettings settings = launch(ActivitySettings.class);
        // The screen still opens and shows the stored name when the stored mobile is an empty
        // string.
        assertEquals(Utility.GetPreferenceS("userName"), ((TextView) settings.findViewById(R.id.Text_Settings_Name)).getText().toString());
    }

    @Test
    public void homeSavedAndDeleted() throws Exception {
        // With favourites removed the rider starts with no saved home, so the add-home row is the
        // one offered.
        backend.store.users.get("501").remove("favourites");
        ActivitySettings settings = openSettings();
        click(settings.findViewById(R.id.Linear_Settings_Add_Home));
        ActivityAddSavedPlace add = (ActivityAddSavedPlace) followNext();
        ((EditText) add.findViewById(R.id.Edit_Add_Saved_Place_Search)).setText("koramangala");
        RecyclerView rows = add.findViewById(R.id.Recycler_Add_Saved_Place);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        waitFor(add::isFinishing);
        // The add screen's result is handed back by hand, which is what fills the home address row
        // on settings.
        deliver(settings, add);
        TextView address = settings.findViewById(R.id.Text_Settings_Add_Home_Address);
        assertEquals("Hosur Road, Koramangala, Bengaluru", address.getText().toString());
        assertEquals(1, stored("user/favourite/place/get").getAsJsonArray("data").size());

        click(settings.findViewById(R.id.Image_Settings_Delete_Home));
        waitFor(() -> ShadowToast.showedToast(settings.getString(R.string.FavouriteDeletedSuccessfully)));
        assertEquals("[]", Utility.GetPreferenceS("FovPlaceArray"));
        assertEquals(0, stored("user/favourite/place/get").getAsJsonArray("data").size());
        assertEquals(View.GONE, address.getVisibility());
    }

    @Test
    public void trustedContactAddedSwitchedOffAndDeleted() throws Exception {
        ActivitySettings settings = openSettings();
        click(settings.findViewById(R.id.Linear_Settings_Trust_Contacts));
        // The first screen after the trusted-contacts row is passed with its Done button before
        // the contacts list opens.
        click(followNext().findViewById(R.id.Btn_Done));
        ActivityTrustedContacts contacts = (ActivityTrustedContacts) followNext();
        // The contacts permission and provider are set up only now, after the list screen has
        // opened and before the add tap needs them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // the phone book: contact 7 with one number (both queries the screen makes read this row)
        ShadowContentResolver.registerProviderInternal("com.android.contacts",
                new Row(new String[]{"_id", "display_name", "data1"}, "7", "Ravi Kumar", "+91 9988776655"));

        click(contacts.findViewById(R.id.btn_add_contact));
        // The pick request is taken off the started-activity queue and answered directly with
        // contact 7's URI, as the contact picker would.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(contacts).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/contacts/7")));
        RecyclerView list = contacts.findViewById(R.id.recyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        JsonObject saved = stored("user/contact/get").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("+91 9988776655", saved.get("contactNumber").getAsString());

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Flipping the row's switch is expected to store isActive 0 for that contact.
        click(row.findViewById(R.id.swittch));
        waitFor(() -> stored("user/contact/get").getAsJsonArray("data").get(0).getAsJsonObject().get("isActive").getAsInt() == 0);

        click(row.findViewById(R.id.delete));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, stored("user/contact/get").getAsJsonArray("data").size());
    }

    @Test
    public void accountDeactivated() throws Exception {
        ActivitySettings settings = openSettings();
        click(settings.findViewById(R.id.Linear_Settings_Delete_Account));
        // The confirm button lives in the dialog that the Delete Account row opens.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDeactivateAccount));
        waitFor(() -> ShadowToast.showedToast(settings.getString(R.string.deactive_account)));
        assertEquals(0, backend.store.users.get("501").get("isActive").getAsInt());
    }

    @Test
    public void privacyPageOpened() throws Exception {
        ActivitySettings settings = openSettings();
        click(settings.findViewById(R.id.Linear_Settings_Privacy));
        ActivityPrivacyPolicy page = (ActivityPrivacyPolicy) followNext();
        WebView web = page.findViewById(R.id.webViewPrivacyPolicy);
        // The privacy screen is expected to load exactly the URL held in Constants.PrivacyPolicy.
        assertEquals(Constants.PrivacyPolicy, shadowOf(web).getLastLoadedUrl());
    }

    /** The main screen's drawer opens settings. */
    private ActivitySettings openSettings() throws Exception {
        signIn("501");
        startApp();
        // Settings is launched directly once the app has started.
        return launch(ActivitySettings.class);
    }

    private ActivityEditProfile openEditProfile() throws Exception {
        ActivitySettings settings = openSettings();
        click(settings.findViewById(R.id.Linear_Settings_Profile));
        return (ActivityEditProfile) followNext();
    }

    /** Edits one field through its change screen and hands the result back. */
    private void change(ActivityEditProfile edit, int row, String value) throws Exception {
        // Tapping a row opens its change screen; typing and saving must close it before deliver
        // passes its result back.
        click(edit.findViewById(row));
        Activity changeValue = followNext();
        ((EditText) changeValue.findViewById(R.id.Edit_Profile_Change_Value)).setText(value);
        click(changeValue.findViewById(R.id.Btn_Edit_Profile_Save));
        deliver(edit, changeValue);
    }

    private static void deliver(Activity caller, Activity finished) {
        // A save that failed to close its screen fails here instead of passing an unset result on
        // to the caller.
        assertTrue(finished.isFinishing());
        // receiveResult pairs the result with the intent that started the finished screen, then
        // delivers its code and data to the caller.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** A tap, a while after the last one (the app drops taps less than a second apart). */

    /** What the stand-in holds for the signed-in rider. */
    private JsonObject stored(String path) {
        // The path is posted under the voilaInd/ prefix with an empty JSON object as the body.
        return post("voilaInd/" + path, new JsonObject());
    }

    /** A content provider with one row, answering every query. */
    static final class Row extends ContentProvider {
        /**
         * One value per column, in the same order; MatrixCursor.addRow throws if the two lengths
         * differ.
         */
        private final String[] columns;
        private final Object[] values;

        Row(String[] columns, Object... values) {
            this.columns = columns;
            this.values = values;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The URI, projection, selection and sort are all ignored, so every query, whether by
            // contact id or for its phone rows, gets a fresh cursor over the same single row.
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(values);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not kept: insert answers null and delete and update report zero rows changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
