package com.rennoren.client.presentation.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import unnamed.PermissionChecker;

/**
 * Base activity of the screens that need the device location. It asks for fine and coarse location
 * and tells its listener once both are granted, at once when they already are.
 */
public abstract class LocationPermission extends AppCompatActivity {

    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static final int LOCATION_REQUEST_CODE = 77;

    public PermissionListener permissionListener;

    public void requestLocationPermission() {
        if (PermissionChecker.hasPermissions(getApplicationContext(), PERMISSIONS)) {
            if (permissionListener != null) permissionListener.onLocationPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, LOCATION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissionListener != null) {
            permissionListener.onLocationPermissionGranted();
        }
    }

    public interface PermissionListener {
        void onLocationPermissionGranted();
    }
}
