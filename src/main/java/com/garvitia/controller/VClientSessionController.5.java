package com.garvitia.controller;

import com.garvitia.apis.SmartClientInterface;
import com.garvitia.component.VMap;
import com.garvitia.model.generic.VTcpConnection;
import com.garvitia.model.input.VChannelRelation;
import com.garvitia.model.output.VEvent;
import com.garvitia.values.VReturn;
import com.garvitia.values.VReturnValues;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

/*
 * Each request serialises its argument, sends it after a header over a wrapper connection,
 * and reads back a length-prefixed serialised VReturn.
 */
public class VClientSessionController implements SmartClientInterface, VReturnValues {

	private static ObjectInputStream openResponseStream(byte[] contains) throws IOException {
		return new ObjectInputStream(new ByteArrayInputStream(contains)) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				String element = name;
				while (element.startsWith("[")) {
					element = element.substring(1);
				}
				if (element.startsWith("L") && element.endsWith(";")) {
					element = element.substring(1, element.length() - 1);
				}
				if (!(element.length() == 1 || element.startsWith("java.") || element.startsWith("com.garvitia."))) {
					throw new InvalidClassException(name, "Unexpected class in response");
				}
				return super.resolveClass(desc);
			}
		};
	}

	@Override
	public VReturn triggerEvent(long loginSessionId, VEvent vEvent) {
		
		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vEvent);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'triggerEvent' " + e.toString());
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 210, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'triggerEvent' " + e1.toString());
				return vReturn;
			}
			
			try {
				int returnSize = 0;
				returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'triggerEvent' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}
	
	
	@Override
	public VReturn addMap(long loginSessionId, VMap vMap) {
		
		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vMap);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'addMap' " + e.toString());
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 222, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'addMap' " + e1.toString());
				return vReturn;
			}
			
			try {
				int returnSize = 0;
				returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'addMap' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}
	
	
	@Override
	public VReturn deleteChannelFromMap(long loginSessionId, short channelId) {

		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(channelId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteChannelFromMap' " + e.toString());
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 225, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteChannelFromMap' " + e1.toString());
				return vReturn;
			}
			
			try {
				int returnSize = 0;
				returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteChannelFromMap' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}


	@Override
	public VReturn deleteMap(long loginSessionId, short channelId) {

		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(channelId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteMap' " + e.toString());
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 226, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'deleteMap' " + e1.toString());
				return vReturn;
			}
			
			try {
				int returnSize = 0;
				returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'deleteMap' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}


	@Override
	public VReturn getChannelsBySiteMap(long loginSessionId, short mapId) {

		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(mapId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getChannelBySiteMap' " + e.toString());
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 224, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getChannelBySiteMap' " + e1.toString());
				return vReturn;
			}
			
			try {
				int returnSize = 0;
				returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getChannelBySiteMap' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}


	@Override
	public VReturn getMapsByMapId(long loginSessionId, short mapId) {
		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(mapId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getMapByMapId' " + e.toString());
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 223, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getMapByMapId' " + e1.toString());
				return vReturn;
			}
			
			try {
				int returnSize = 0;
				returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getMapByMapId' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}


	@Override
	public VReturn placeChannelToMap(long loginSessionId, VChannelRelation vChannelRelation) {
		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'placeChannelToMap' " + e.toString());
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 221, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'placeChannelToMap' " + e1.toString());
				return vReturn;
			}
			
			try {
				int returnSize = 0;
				returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'placeChannelToMap' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	
	}


	@Override
	public VReturn updateMapImage(long loginSessionId, VMap vMap) {
		
		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vMap);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateMapImage' " + e.toString());
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 227, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateMapImage' " + e1.toString());
				return vReturn;
			}
			
			try {
				int returnSize = 0;
				returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateMapImage' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}


	@Override
	public VReturn updateMapName(long loginSessionId, VMap vMap) {
		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vMap);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateMapName' " + e.toString());
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 229, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateMapName' " + e1.toString());
				return vReturn;
			}
			
			try {
				int returnSize = 0;
				returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateMapName' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}


	@Override
	public VReturn updateMapPosition(long loginSessionId, VMap vMap) {
		VReturn vReturn = new VReturn();
		
		VTcpConnection tcpClientInfo = openWrapperConnection(2502);
		
		if(tcpClientInfo != null) {
			
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos;
			byte data[] = null;
			try {
				oos = new ObjectOutputStream(bos);
				oos.writeObject(vMap);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateMapPosition' " + e.toString());
				return vReturn;
			}
			
			int totalNetworkLength = data.length;
			
			byte[] request = getHeader((short) 228, loginSessionId, totalNetworkLength);
			
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e1) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateMapPosition' " + e1.toString());
				return vReturn;
			}
			
			try {
				int returnSize = 0;
				returnSize = in.readInt();
				
				if(returnSize > 0) {
					byte[] contains = new byte[returnSize];
					in.readFully(contains);
					ObjectInputStream ois = openResponseStream(contains);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateMapPosition' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			
			closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		return vReturn;
		}
		
		return vReturn;
	}

}
