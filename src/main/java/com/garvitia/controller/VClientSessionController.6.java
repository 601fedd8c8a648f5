package com.garvitia.controller;

import com.garvitia.apis.SmartClientInterface;
import com.garvitia.component.VGroup;
import com.garvitia.component.VLocation;
import com.garvitia.model.generic.VTcpConnection;
import com.garvitia.model.input.EventSearchParamater;
import com.garvitia.model.input.VChannelRelation;
import com.garvitia.model.output.VEvent;
import com.garvitia.values.VReturn;
import com.garvitia.values.VReturnValues;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

// Remote calls that serialise a request object, send it over a wrapper connection,
// and read back a VReturn.
public class VClientSessionController implements SmartClientInterface, VReturnValues {

	public VReturn getSiteMap(long loginSessionId, short mapId) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = this.openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(mapId);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getSiteMap' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = this.getHeader((short) 220, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getSiteMap' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getSiteMap' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			this.closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	public VReturn renameChannel(long loginSessionId, VChannelRelation vChannelRelation) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = this.openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vChannelRelation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'renameChannel' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = this.getHeader((short) 10, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'renameChannel' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'renameChannel' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			this.closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	public VReturn updateGroup(long loginSessionId, VGroup vGroup) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = this.openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vGroup);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateGroup' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = this.getHeader((short) 107, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateGroup' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateGroup' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			this.closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	public VReturn updateLocation(long loginSessionId, VLocation vLocation) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = this.openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vLocation);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateLocation' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = this.getHeader((short) 125, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateLocation' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateLocation' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			this.closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	public VReturn getEventRecords(long loginSessionId, EventSearchParamater eventSearchParamater) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = this.openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getEventRecords' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = this.getHeader((short) 211, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getEventRecords' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getEventRecords' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			this.closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	public VReturn getEventRecordsCount(long loginSessionId, EventSearchParamater eventSearchParamater) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = this.openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getEventRecordsCount' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = this.getHeader((short) 212, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getEventRecordsCount' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getEventRecordsCount' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			this.closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	public VReturn getFileContent(long loginSessionId, String fileName) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = this.openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(fileName);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getFileContaint' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = this.getHeader((short) 214, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getFileContaint' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getFileContaint' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			this.closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	public VReturn updateEventAcknowledge(long loginSessionId, VEvent vEvent) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = this.openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(vEvent);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateEventAcknowledge' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = this.getHeader((short) 213, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'updateEventAcknowledge' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'updateEventAcknowledge' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			this.closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	public VReturn getBarClips(long loginSessionId, EventSearchParamater eventSearchParamater) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = this.openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getClips' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = this.getHeader((short) 87, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getClips' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getClips' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			this.closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

	public VReturn getMotions(long loginSessionId, EventSearchParamater eventSearchParamater) {
		VReturn vReturn = new VReturn();
		VTcpConnection tcpClientInfo = this.openWrapperConnection(2502);
		if (tcpClientInfo != null) {
			DataInputStream in = tcpClientInfo.getDis();
			DataOutputStream out = tcpClientInfo.getDos();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte data[] = null;
			try {
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(eventSearchParamater);
				oos.flush();
				oos.close();
				bos.close();
				data = bos.toByteArray();
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getMotions' " + e.toString());
				return vReturn;
			}
			int totalNetworkLength = data.length;
			byte[] request = this.getHeader((short) 88, loginSessionId, totalNetworkLength);
			try {
				out.write(request);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				vReturn.setReturnValue(1505);
				vReturn.setMessage("Unable to send request during 'getMotions' " + e.toString());
				return vReturn;
			}
			try {
				int returnSize = in.readInt();
				if (returnSize > 0) {
					byte contains[] = new byte[returnSize];
					in.readFully(contains);
					ByteArrayInputStream bais = new ByteArrayInputStream(contains);
					ObjectInputStream ois = new ObjectInputStream(bais);
					vReturn = (VReturn) ois.readObject();
				}
			} catch (IOException e) {
				vReturn.setReturnValue(1506);
				vReturn.setMessage("Unable to get response during 'getMotions' " + e.toString());
				return vReturn;
			} catch (ClassNotFoundException e) {
				vReturn.setReturnValue(1507);
				vReturn.setMessage("Unable to create object from raw bytes... " + e.toString());
				return vReturn;
			}
			this.closeWrapperConnection(tcpClientInfo);
		} else {
			vReturn.setReturnValue(1504);
		}
		return vReturn;
	}

}
