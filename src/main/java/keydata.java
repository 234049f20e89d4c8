import java.io.Serializable;

/**
 * The registration record kept in Register.dat. A fresh record is unregistered; setValue stores
 * the name and the key that were accepted for it.
 */
public class keydata implements Serializable
{
	String sName = "";
	String sKey = "";

	/**
	 * true once a name and a key are stored.
	 */
	public boolean readValue()
	{
		return !sName.equals("") && !sKey.equals("");
	}

	public void setValue(String sName, String sKey)
	{
		this.sName = sName;
		this.sKey = sKey;
	}
}
