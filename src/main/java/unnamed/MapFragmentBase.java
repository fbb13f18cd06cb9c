/*
 * Abstract fragment that hosts a child map fragment, and initMapFragment requests that map
 * asynchronously. onMapReady styles the map, enables the my-location layer only when permissions
 * are granted, turns off built-in controls, hooks camera listeners, hides an overlay view and sets
 * padding. setLocation then moves the camera and passes the visible region to the delivery
 * presenter. Markers are kept in a map ordered by integer key.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.VisibleRegion;
import com.rennoren.client.R;
import com.rennoren.client.presentation.home.fragment.shipping.DeliveryFragment;

import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Base fragment that hosts a map.
 */
public abstract class MapFragmentBase extends Fragment implements OnMapReadyCallback{

	public static String[] LOCATION_PERMISSIONS = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
	public GoogleMap map;
	public LatLngBounds bounds;
	public SupportMapFragment mapFragment;
	public View overlayView;

	public void initMapFragment(){
		// A child fragment with id mapRennoren must exist. Otherwise findFragmentById returns null
		// and getMapAsync throws.
		mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById( R.id.mapRennoren );
		mapFragment.getMapAsync( this );
	}

	/**
	 * Hides a view nested inside the map fragment's own layout
	 */
	public final void hideOverlay(){
		try{
			// A missing view anywhere in this chain throws NullPointerException, which is caught
			// and printed. overlayView may then stay null, or keep an earlier view.
			View locationButtonContainer = (View) mapFragment.getView().findViewById( Integer.parseInt( "1" ) ).getParent();
			overlayView = locationButtonContainer.findViewById( Integer.parseInt( "2" ) );
			overlayView.setVisibility( View.GONE );
		} catch(NullPointerException e){
			e.printStackTrace();
		}
	}

	public void clickOverlay(){
		try{
			// Throws NullPointerException, caught here, when hideOverlay never found the view.
			overlayView.callOnClick();
		}catch( NullPointerException e ){
			e.printStackTrace();
		}
	}

	/**
	 * Notified once the map has been set up
	 */
	public interface MapSetupListener{
		void onSetupComplete();
	}

	public MapHelper markerHelper;
	public DeliveryPresenter deliveryPresenter;
	public MapSetupListener listener;
	/**
	 * Ordered by key, so NavigableMap operations such as first, last and range views follow
	 * integer order.
	 */
	public NavigableMap<Integer, Marker> markers = new TreeMap<>();

	@SuppressLint( "MissingPermission" )
	@Override
	public void onMapReady( GoogleMap mapController ){
		this.map = mapController;
		markerHelper = new MapHelper( map, requireContext() );
		this.map.setMapStyle( MapStyleOptions.loadRawResourceStyle( requireContext(), R.raw.map_style ) );
		// Without location permission the my-location layer stays off; setLocation checks the
		// permissions again later.
		if( PermissionChecker.hasPermissions( getContext(), LOCATION_PERMISSIONS ) )
			this.map.setMyLocationEnabled( true );
		this.map.getUiSettings().setZoomControlsEnabled( false );
		this.map.getUiSettings().setCompassEnabled( false );
		this.map.getUiSettings().setMapToolbarEnabled( false );
		this.map.getUiSettings().setMyLocationButtonEnabled( false );
		configureMap( map );
		hideOverlay();
		// The setup listener fires before the padding below is applied.
		if( listener != null )
			listener.onSetupComplete();
		int leftPadding = 0;
		// Top padding is 182 dp and bottom padding 128 dp, both passed through dpToPx; map padding
		// shifts where the camera target and controls sit.
		int topPadding = KeyboardUtils.dpToPx( 160 + 22, requireContext() );
		int rightPadding = 0;
		int bottomPadding = KeyboardUtils.dpToPx( 104 + 24, requireContext() );
		map.setPadding( leftPadding, topPadding, rightPadding, bottomPadding );
	}

	/**
	 * Registers this fragment, as a DeliveryFragment, for camera idle and camera move events
	 * @param map the map to register on
	 */
	public final void configureMap( GoogleMap map ){
		// The cast throws ClassCastException for any subclass that is not a DeliveryFragment
		// implementing both camera listener interfaces.
		DeliveryFragment fragment = (DeliveryFragment) this;
		map.setOnCameraIdleListener( (GoogleMap.OnCameraIdleListener) fragment );
		map.setOnCameraMoveListener( (GoogleMap.OnCameraMoveListener) fragment );
	}


	@Override
	public void onResume(){
		super.onResume();
	}

	public void zoomTo( float zoom ){
		// Before onMapReady, map is null and zoomTo does nothing.
		if( map != null )
			map.moveCamera( CameraUpdateFactory.zoomTo( zoom ) );
	}

	@SuppressLint( "MissingPermission" )
	public void setLocation( LatLng latLng ){
		if( map == null ) return;
		// Zoom is fixed at 16. moveCamera applies at once, so the visible region read next
		// reflects the new camera.
		map.moveCamera( CameraUpdateFactory.newLatLngZoom( latLng, 16 ) );
		VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();
		bounds = visibleRegion.latLngBounds;
		// deliveryPresenter is never assigned in this class, so it must be set before location updates
		// arrive.
		deliveryPresenter.update( visibleRegion );

		// If permission was granted after onMapReady, the my-location layer is turned on here and
		// the overlay is hidden again.
		if( PermissionChecker.hasPermissions( requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION ) ){
			map.setMyLocationEnabled( true );
			hideOverlay();
		}
	}
}
