/*
 * Maps each QC item to a Bundle holding its type name and uri. Before building the Bundle, it
 * appends the value CC.a returns for the shared uuid and that item to the results list.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.UUID;

public final class ResultBundleMapper
  implements cA.b<QC, Bundle>
{
  public final List results;
  public final UUID uuid;

  public ResultBundleMapper(UUID paramUUID, List paramList)
  {
    this.uuid = paramUUID;
    this.results = paramList;
  }

  @Override
  public Bundle apply(QC paramMedia)
  {
    Sz.a fileMimeType = CC.a(this.uuid, paramMedia);
    this.results.add(fileMimeType);
    Bundle result = new Bundle();
    result.putString("type", paramMedia.a().name());
    result.putString("uri", fileMimeType.a());
    return result;
  }
}
