// Stand-in for the AIR SDK's ResourceIdMap (outside code): looks up the ids of an
// app's resources by name, read by reflection from its R class.
package com.adobe.air;

public class ResourceIdMap
{
    private final String mResourceClass;

    public ResourceIdMap(String resourceClass)
    {
        mResourceClass = resourceClass;
    }

    // "type.name" -> the field name of R's nested class type; 0 where either is not there.
    public int getId(String typeAndName)
    {
        int dot = typeAndName.indexOf('.');

        try
        {
            Class<?> type = Class.forName(mResourceClass + "$" + typeAndName.substring(0, dot));
            return type.getField(typeAndName.substring(dot + 1)).getInt(null);
        }
        catch (Exception e)
        {
            return 0;
        }
    }
}
