package com.britevia.viewscreencast.base;

import android.os.Handler;

import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Rebuilds the name list from mediaRouter and reposts itself every 2 seconds after each run.
 */
public final class DeviceListRefresher implements Runnable {
    final BaseActivity.CastDeviceDialog dialog;
    final RecyclerView deviceListView;
    final Handler handler;

    public DeviceListRefresher(BaseActivity.CastDeviceDialog dialog, RecyclerView deviceListView, Handler handler) {
        this.dialog = dialog;
        this.deviceListView = deviceListView;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Get the list of available routes
        List<MediaRouter.RouteInfo> devices = BaseActivity.mediaRouter.getRoutes();
        List<String> deviceNames = new ArrayList<>();

        // Collect the route names, dropping duplicates
        for (MediaRouter.RouteInfo routeInfo : devices) {
            // The phone's own default route is no cast device.
            if (routeInfo.isDefault()) continue;
            // Names are deduplicated through a LinkedHashSet after each add, keeping the router's
            // order.
            deviceNames.add(routeInfo.getName());
            Set<String> uniqueData = new LinkedHashSet<>();
            uniqueData.addAll(deviceNames);
            deviceNames.clear();
            deviceNames.addAll(uniqueData);
        }
        // Create and set up the RecyclerView adapter
        BaseActivity.CastDeviceDialog.Cast_item_Adapter adapter = new BaseActivity.CastDeviceDialog.Cast_item_Adapter(BaseActivity.CastDeviceDialog.context, deviceNames, dialog);
        BaseActivity.cast_item_adapter = adapter;
        // A new layout manager and adapter are set on each run, so list state resets every 2
        // seconds.
        deviceListView.setLayoutManager(new LinearLayoutManager(dialog.getContext(), LinearLayoutManager.VERTICAL, false));
        deviceListView.setAdapter(adapter);

        // Update the device list periodically (every 2 seconds)
        handler.postDelayed(this, 2000);
    }
}
