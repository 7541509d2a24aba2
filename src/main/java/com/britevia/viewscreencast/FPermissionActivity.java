/*
 * Asks for media read access and, once it is held, starts FImageDataService and opens
 * MainActivitiyFinal. The Allow button gets an AllowClickListener built with this activity.
 * requestStoragePermissions either goes on at once when the needed pair is already granted or asks
 * the system. onRequestPermissionsResult resumes the same path on a grant. startImageService
 * finishes this screen, so back navigation does not return to it after access is granted.
 */
package com.britevia.viewscreencast;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.britevia.viewscreencast.Image.service.FImageDataService;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import listeners.AllowClickListener;

public class FPermissionActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fpermission);
        final TextView descriptionText = findViewById(R.id.txt_dec);
        // The explanation is built at runtime so the app name from resources sits between the two
        // permission strings.
        descriptionText.setText(getResources().getString(R.string.permission_txt1) + " " + getResources().getString(R.string.app_name)
                + " " + getResources().getString(R.string.permission_txt2));
        findViewById(R.id.btn_allow).setOnClickListener(new AllowClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    public final void requestStoragePermissions() {
        // Android 13 (TIRAMISU) and later use separate image and video read permissions in place
        // of the external storage pair, so this branch picks which pair to check and request; both
        // of a pair must be granted to skip the request.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED) {
                startImageService();
                return;
            }
            // Request code 1000 has to match the check in onRequestPermissionsResult, or a grant
            // would never start the service.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}, 1000);
            return;
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            startImageService();
            return;
        }
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1000);
    }

    public final void startImageService() {
        Intent serviceIntent;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            serviceIntent = new Intent(this, FImageDataService.class);
        } else {
            serviceIntent = new Intent(this, FImageDataService.class);
        }
        startService(serviceIntent);
        // The service is started before the main screen opens, and finish removes this screen from
        // the back stack.
        startActivity(new Intent(this, MainActivitiyFinal.class));
        finish();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A refusal or an aborted request (empty results) leaves this screen up, so Allow can ask
        // again.
        if (requestCode == 1000 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first result is read, so on Android 13 and later a grant for images with
            // video refused still goes on, because READ_MEDIA_IMAGES is first in the requested
            // array.
            startImageService();
        }
    }
}
