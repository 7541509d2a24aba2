/*
 * Empty interface with no members, so it only serves as a type marker.
 */
package com.britevia.viewscreencast.server;

public interface DataAccess {
}
