// Stand-in for the Visual Cafe runtime class symantec.itools.net.RelativeURL: resolves a path
// against the program's base, which for an application is its working directory.
package symantec.itools.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class RelativeURL
{
	public static URL getURL(String path) throws MalformedURLException
	{
		return new URL(new File(System.getProperty("user.dir")).toURI().toURL(), path);
	}
}
