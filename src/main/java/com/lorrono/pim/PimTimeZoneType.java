package com.lorrono.pim;

/**
* PimTimeZoneType
*
* @abstract: The time zones of a container
*/
public enum PimTimeZoneType
{
}
