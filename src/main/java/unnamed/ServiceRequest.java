/*
 * Parcelable request that names a service by id and carries a package name, account, scopes,
 * extras and feature lists. It is written in the safe-parcel format under numbered field ids. One
 * constructor builds a fresh request at version 4 with the current API version. The other rebuilds
 * a request from parsed fields and, for versions below 2, resolves the account from the accessor
 * binder.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public class ServiceRequest extends AbstractSafeParcelable{
	public static final Parcelable.Creator<ServiceRequest> CREATOR = new GetServiceRequestCreator();
	public final int version;
	public final int serviceId;
	public int apiVersion;
	public String packageName;
	public IBinder accountAccessor;
	public Scope[] scopes;
	public Bundle extras;
	public Account account;
	public Feature[] features;
	public Feature[] extraFeatures;
	public boolean connected;

	public ServiceRequest( int serviceId ){
		version = 4;
		apiVersion = ServicesAvailability.VERSION_CODE;
		this.serviceId = serviceId;
		connected = true;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ){
		// Fields are written between the begin and finish header calls so the header can record
		// the total length. Each value is tagged with its field id, and id 9 is not used.
		int startHeader = SafeParcelWriter.beginObjectHeader(dest);
		SafeParcelWriter.writeInt(dest, 1, version);
		SafeParcelWriter.writeInt(dest, 2, serviceId);
		SafeParcelWriter.writeInt(dest, 3, apiVersion);
		SafeParcelWriter.writeString(dest, 4, packageName, false);
		SafeParcelWriter.writeIBinder(dest, 5, accountAccessor, false);
		SafeParcelWriter.writeTypedArray(dest, 6, scopes, flags, false);
		SafeParcelWriter.writeBundle(dest, 7, extras, false);
		SafeParcelWriter.writeParcelable(dest, 8, account, flags, false);
		SafeParcelWriter.writeTypedArray(dest, 10, features, flags, false);
		SafeParcelWriter.writeTypedArray(dest, 11, extraFeatures, flags, false);
		SafeParcelWriter.writeBoolean(dest, 12, connected);
		SafeParcelWriter.finishObjectHeader(dest, startHeader);
	}

	public ServiceRequest( int version, int serviceId, int apiVersion, String packageName, IBinder accountAccessor, Scope[] scopes, Bundle extras, Account account, Feature[] availableFeatures, Feature[] requiredFeatures, boolean connected ){
		this.version = version;
		this.serviceId = serviceId;
		this.apiVersion = apiVersion;
		// A package name equal to the Google Play services name is replaced by the constant
		// string, so equal names share that one instance.
		if( "com.google.android.gms".equals( packageName ) )
			this.packageName = "com.google.android.gms";
		else
			this.packageName = packageName;
		// Older versions carry the account only through the accessor binder
		if( version < 2 )
			this.account = accountAccessor != null ? AccountAccessorHelper.fromAccessor( IAccountAccessor.Stub.asInterface( accountAccessor ) ) : null;
		else{
			// From version 2 on, both the binder and the account are kept as given.
			this.accountAccessor = accountAccessor;
			this.account = account;
		}
		this.scopes = scopes;
		this.extras = extras;
		this.features = availableFeatures;
		this.extraFeatures = requiredFeatures;
		this.connected = connected;
	}
}
